/*
 * Row types of browse history and downloads, read by BaseDbBean through their url and coverUrl
 * getters.
 */
package com.jallenia.wallpaper.db

/** A browse-history row: [url] is what was viewed (for a group, its pictures as a JSON array), [coverUrl] its cover. */
data class HistoryBean(
    val key: Long? = null,
    val type: Int,
    val imgUrl: String,
    val cpUrl: String,
    val browsingTime: Long,
    val name: String,
    val id: String,
) {
    /**
     * Positional constructor with key left null: content becomes imgUrl, url becomes cpUrl and
     * date becomes browsingTime.
     */
    constructor(type: Int, content: String, url: String, date: Long, contentName: String, atlasId: String) :
        this(null, type, content, url, date, contentName, atlasId)

    val url get() = imgUrl
    val coverUrl get() = cpUrl
}

/** A download row: [url] is what was downloaded (for a group, its pictures as a JSON array), imgUrl its cover. */
data class DownloadLogBean(
    val key: Long? = null,
    val type: Int,
    val imgUrl: String,
    val cpUrl: String,
    val downloadTime: Long,
    val name: String,
    val id: String,
) {
    /**
     * Unlike HistoryBean, url reads cpUrl here, which leaves imgUrl as the cover.
     */
    val url get() = cpUrl
}
