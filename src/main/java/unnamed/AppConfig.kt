/*
 * Declares the configuration the app supplies and keeps a channel override in KvStore. The
 * companion reads the stored channel first. When nothing is stored, it falls back to the channel
 * of ConfigManager's config.
 */
package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig
import com.jallenia.wallpaper.config.ConfigManager

/**
 * The app-wide configuration that the Application supplies. The companion reaches it through
 * [ConfigManager]; a channel reported by the splash SDK is persisted and wins over the built-in one.
 */
interface AppConfig {
    fun getAdConfig(context: Context): AdConfig
    fun getAppId(): String
    fun getChannel(): String
    fun getVersion(): String
    fun getServerUrl(): String
    fun isDebug(): Boolean
    fun isTestMode(): Boolean
    fun getAppName(): String
    fun getAppKey(): String

    companion object {
        private const val KEY_CHANNEL = "app_channel"

        val instance: Companion get() = this

        val channelCode: String get() = getChannel()

        /**
         * The default is evaluated on every call, so ConfigManager must be ready even when a
         * channel is already stored.
         */
        fun getChannel(): String = KvStore[KEY_CHANNEL, ConfigManager.instance().config.getChannel()] as String

        /**
         * Once stored, this channel wins for every later read.
         */
        fun setChannel(channel: String) {
            KvStore.put(KEY_CHANNEL, channel)
        }
    }
}
