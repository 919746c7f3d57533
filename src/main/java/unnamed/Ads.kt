/*
 * Keeps one feed-ads-removed flag in KvStore and declares the callbacks that an ad reports.
 */
package unnamed

/**
 * Whether feed ads are removed (set on RemoveAdStartFeed, cleared on AddAdStartFeed); kept in
 * KvStore. AdStatus, FeedAdState and CacheUtil.setAdRemoved set the same flag.
 */
object AdStartFeedState {
    private const val KEY = "feed_ad_removed"

    fun setRemoved(removed: Boolean) = KvStore.put(KEY, removed)
    fun setAdRemoved(removed: Boolean) = setRemoved(removed)
    /**
     * False until the flag is first set.
     */
    fun isRemoved(): Boolean = KvStore[KEY, false] as Boolean
}

/**
 * Both aliases name the same object, so every setter under any name writes the same key.
 */
typealias AdStatus = AdStartFeedState
typealias FeedAdState = AdStartFeedState

interface AdListener {
    fun onAdImpression()
    fun onAdLoaded()
    fun onAdFailed()
    fun onAdClicked()
    fun closeButtonClicked()
}
