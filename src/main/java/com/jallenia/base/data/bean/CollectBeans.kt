package com.jallenia.base.data.bean

/** One picture of a group, kept as JSON in history and download records. */
data class CollectGroupBean(val id: String = "", val name: String = "", val url: String = "")

/** A favourite: type 1 video, 2 wallpaper, 3 group, 4 avatar, 5 emoji. */
data class CollectBean(
    val id: String = "",
    val type: Int = 0,
    val name: String = "",
    val url: String = "",
    val videoUrl: String = "",
    val coverUrl: String = "",
    val picNum: Int = 0
)

data class CollectListBean(val records: List<CollectBean> = emptyList())

/** isCollect: 1 collected, 2 not. */
data class IsCollectBean(val isCollect: Int = 0)
