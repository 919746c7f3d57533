/*
 * Supplies per-app values, read on each call from App.globalContext. The ids and key come from
 * WallpaperApp's lookups by package name, and the server address from a string resource. The
 * version, debug flag and label come from the package itself.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import com.cszswallpaper.beauty.R
import com.jallenia.ad.config.AdConfig
import com.jallenia.wallpaper.App

/**
 * Per-app constants: ids, channel and key from [WallpaperApp]'s row for this package, the server
 * address from the setting R.string.server_url, the rest from the package itself.
 */
class AppDelegate {
    private val context: Context get() = App.globalContext

    /**
     * Takes AppConfig's channel, so a stored override wins over the getChannel below.
     */
    fun getAdConfig(context: Context): AdConfig = AdConfig(getAppId(), AppConfig.getChannel())

    fun getAppId(): String = WallpaperApp.appIdOf(context.packageName)

    fun getChannel(): String = WallpaperApp.channelIdOf(context.packageName)

    fun getAppKey(): String = WallpaperApp.appSecretOf(context.packageName)

    /**
     * A package without a versionName gives the empty string.
     */
    fun getVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getServerUrl(): String = context.getString(R.string.server_url)

    /**
     * True for any build marked debuggable in its manifest.
     */
    fun isDebug(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
