/*
 * Holds one SplashCallback and moves it through the start-up order. proceed always calls onAgreed
 * before loadAd, and does nothing once release has dropped the callback.
 */
package unnamed

import android.app.Application

/**
 * Drives the splash: it reports the channel and the launch, then asks for the privacy agreement
 * unless consent is stored; with consent it goes on to [SplashCallback.onAgreed] and the ad.
 */
object SplashSdkManager {
    private var callback: SplashCallback? = null

    fun init(app: Application, channel: String, callback: SplashCallback) {
        this.callback = callback
        callback.setChannel(channel)
        callback.trackLaunch()
        if (getAgreeState()) proceed() else callback.showAgreementDialog()
    }

    /** The consent that AgreementDialog stores. */
    fun getAgreeState(): Boolean = UserState.isAgreed

    /** Called once the agreement dialog has stored the user's consent. */
    fun onUserAgreed(app: Application, callback: SplashCallback) {
        // The callback given here replaces the one from init, so the agreement step can pass a
        // fresh one.
        this.callback = callback
        proceed()
    }

    private fun proceed() {
        callback?.run {
            onAgreed()
            loadAd()
        }
    }

    fun release() {
        callback = null
    }
}
