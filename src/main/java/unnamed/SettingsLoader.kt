/*
 * Copies the daily_ad_limit integer resource into DailyAdManager.dailyLimit, so App.globalContext
 * must be set first.
 */
package unnamed

import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.App

/** Loads the app's settings resources into the managers that use them. */
object SettingsLoader {
    fun instance() = this

    fun loadSettings() {
        DailyAdManager.dailyLimit = App.globalContext.resources.getInteger(R.integer.daily_ad_limit)
    }
}
