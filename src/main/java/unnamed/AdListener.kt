package unnamed

/** Events of one ad load, for callers of BaseActivity.loadFeedAd. */
interface AdListener {
    fun onAdImpression()
    fun onAdLoaded()
    fun onAdFailed()
    fun onAdClicked()
    fun closeButtonClicked()
}
