/*
 * SplashSdkManager calls setChannel, then trackLaunch, then either showAgreementDialog or onAgreed
 * followed by loadAd.
 */
package unnamed

/** What the splash screen does for [SplashSdkManager] as the start-up flow goes on. */
interface SplashCallback {
    fun setChannel(channel: String)
    fun trackLaunch()
    fun showAgreementDialog()
    fun onAgreed()
    fun loadAd()
}
