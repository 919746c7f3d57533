package com.jallenia.wallpaper.bean

/** Posted on EventBus when the main pager turns to a page. */
data class RefreshAdInfoEvent(val position: Int)
