/*
 * Keeps the Application that init received and watches every activity resume through one lifecycle
 * callback object. The three conditions are read on each resume of any activity, FrontActivity
 * included. isFromBack is asked first, so the two AppStatus checks only run when it answers true.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.jallenia.ad.SQAdManager
import com.jallenia.wallpaper.ui.activity.FrontActivity

/**
 * The splash-ad switch: on once the app has initialised it. From then on, when the app comes back
 * from the background after the privacy consent and ads may show, the hot-start splash
 * (FrontActivity) opens over the returning screen.
 */
object SplashManager {
    /**
     * Null until init runs; isSplashEnabled tests only this field.
     */
    private var app: Application? = null

    fun init(app: Application) {
        this.app = app
        app.registerActivityLifecycleCallbacks(HotStart)
    }

    fun instance() = this

    fun isSplashEnabled(): Boolean = app != null

    private object HotStart : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // The application must implement AppStatus, or this cast throws on the first resume.
            val status = activity.application as AppStatus
            if (SQAdManager.isFromBack() && status.isPrivacyAgreed() && status.shouldShowAd()) {
                activity.startActivity(Intent(activity, FrontActivity::class.java))
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
