// Stand-in for the ad SDK (com.jallenia.ad, not served by any registry): no ad ever fills, and each
// ad call ends at once through its own callback. Return from the background is tracked for real.
package com.jallenia.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.listener.FeedAdListener

object SQAdManager {
    private var config: AdConfig? = null
    private var startedActivities = 0
    private var wentToBackground = false
    private var fromBack = false

    fun init(app: Application, config: AdConfig) {
        this.config = config
        startedActivities = 0
        wentToBackground = false
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0 && wentToBackground) {
                    wentToBackground = false
                    fromBack = true
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // Cleared once this resume (the activity's and its fragments') has run.
                if (fromBack) Handler(Looper.getMainLooper()).post { fromBack = false }
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0 && !activity.isChangingConfigurations) wentToBackground = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun isOnlySplashAd(): Boolean = config?.onlySplashAd == true

    /** True while the app is being resumed after it had gone to the background. */
    fun isFromBack(): Boolean = fromBack

    fun showSplashAd(activity: Activity, container: ViewGroup, onClose: () -> Unit) = onClose()

    fun showInterstitialAd(activity: Activity, onClose: () -> Unit) = onClose()

    fun showRewardAd(activity: Activity, onShow: () -> Unit, onReward: () -> Unit) {
        onShow()
        onReward()
    }

    fun loadFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener, onFail: (String) -> Unit) =
        onFail("no fill")
}
