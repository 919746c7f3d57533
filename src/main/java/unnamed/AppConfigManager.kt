/*
 * Answers the start-up switches from boolean resources and the ad-free state from VipManager.
 */
package unnamed

import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.App

/** The start-up switches: settings that ship with the app (res/values/values_h4.xml). */
object AppConfigManager {
    fun getConfig() = this

    /**
     * Read on every call through App.globalContext, so the application context must already be
     * set.
     */
    fun isCustomTaskDisabled() = App.globalContext.resources.getBoolean(R.bool.custom_task_disabled)

    fun isInterstitialDisabled() = App.globalContext.resources.getBoolean(R.bool.interstitial_disabled)

    /** A VIP sees no ads. */
    fun isAdFree() = VipManager.isVip()
}
