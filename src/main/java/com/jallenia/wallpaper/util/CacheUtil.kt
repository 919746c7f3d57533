package com.jallenia.wallpaper.util

import unnamed.AdStartFeedState

object CacheUtil {
    /** Sets the "feed ads removed" flag. */
    fun is22222(removed: Boolean) = AdStartFeedState.setRemoved(removed)
}
