package unnamed

import android.app.Application

/** The splash-ad switch: on once the app has initialised it. */
object SplashManager {
    private var app: Application? = null

    fun init(app: Application) {
        this.app = app
    }

    fun instance() = this

    fun isSplashEnabled(): Boolean = app != null
}
