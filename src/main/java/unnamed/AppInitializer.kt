/*
 * Records privacy consent by casting the application to AppStatus, so the App class must implement
 * that interface or the cast throws.
 */
package unnamed

import com.jallenia.wallpaper.App

/** What may start only after the user has agreed to the privacy policy. */
object AppInitializer {
    fun getInstance() = this

    fun initialize() {
        (App.globalContext as AppStatus).agreePrivacy()
    }
}
