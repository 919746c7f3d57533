/*
 * Plain holders of item state for the lists; apart from BaseWallpaperModel.position, every field
 * is read-only.
 */
package com.jallenia.wallpaper.model

data class GroupsWallpaperModel(val id: Int, val url: String, val name: String)

/**
 * position is the only mutable field, so it can be set after the item is built; because it is a
 * constructor parameter, it also counts in equals and hashCode.
 */
data class BaseWallpaperModel(
    val url: String = "",
    val classifyImage: String = "",
    val name: String = "",
    val isVideo: Boolean = false,
    var position: Int = 0
)

data class ThemeListRecords(val urlList: List<String> = emptyList())

data class BannerModel(val url: String, val groupId: String, val groupName: String)

data class TabItemModel(val title: String, val type: Int)

/** id -1 marks a placeholder that has not loaded yet. */
data class NewestVideoModel(
    val id: Int = -1,
    val url: String = "",
    val cover: String = "",
    val collect: String = "",
    val name: String = "",
    val isFromHomePage: Boolean = false,
    val countLike: Int = 0
)

data class RecommendWallpaperModel(val url: String = "", val countLike: Int = 0, val isFromHomePage: Boolean? = null)
