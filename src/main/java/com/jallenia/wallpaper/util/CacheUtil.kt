/*
 * Forwards the feed-ads-removed flag to AdStartFeedState, which keeps it in KvStore.
 */
package com.jallenia.wallpaper.util

import unnamed.AdStartFeedState

object CacheUtil {
    /** Sets the "feed ads removed" flag. */
    fun setAdRemoved(removed: Boolean) = AdStartFeedState.setRemoved(removed)
}
