/*
 * Response shapes for Gson. Every constructor parameter has a default, so each data class also
 * gets a no-argument constructor, and a key missing from the JSON keeps its default value.
 */
package com.jallenia.wallpaper.model

// Payloads of the wallpaper API (Gson): each list answers its page as records.

data class FreewallpaperDiscoverTabModel(val records: MutableList<FreewallpaperDiscoverTabRecord> = mutableListOf())

/** An empty videoUrl means a picture. */
data class FreewallpaperDiscoverTabRecord(
    val id: Int = 0,
    val url: String = "",
    val name: String = "",
    val videoUrl: String = "",
    val coverUrl: String = "",
    val collectNum: Int = 0
)

enum class FreewallpaperDiscoverTabType { GUESS_LIKE }

data class FreewallpaperClassifyTabModel(val records: List<FreewallpaperClassifyTabRecord> = emptyList())

/** wallpaperType 1 is a picture; for a video, url is its cover. */
data class FreewallpaperClassifyTabRecord(
    val id: Int = 0,
    val url: String = "",
    val name: String = "",
    val videoUrl: String = "",
    val wallpaperType: Int = 0
)

/** A class (category) of a list. */
class Records(@JvmField val id: Int = 0, val name: String = "") {
    fun getId() = id
}

/**
 * Same pattern as Records: records is both a public field and the return value of getRecords.
 */
class WallpaperListModel(@JvmField val records: List<Records> = emptyList()) {
    fun getRecords() = records
}

data class MemeClassModel(val records: List<Records> = emptyList())

data class CarouseModel(val records: List<CarouseRecord> = emptyList())

data class CarouseRecord(val url: String = "", val groupId: Int = 0)

data class GroupChildrenModel(val records: List<GroupChildrenRecord> = emptyList())

data class GroupChildrenRecord(val id: Int = 0, val groupId: Int = 0, val url: String = "", val name: String = "")

data class CopyWritingList(val records: List<CopyWritingRecord> = emptyList())

data class CopyWritingRecord(val content: String = "")

data class CopyWritingClassList(val records: List<Records> = emptyList())

/**
 * These field-less classes accept any JSON object and keep none of its content.
 */
class AvartsModel

data class BaseSearchModel(val records: List<FreewallpaperDiscoverTabRecord> = emptyList())

class MemeModel

class MomentsBean

class GroupLiveWallpaperBean

class ThemeWallPaperModel

class VideoNewestListModel

class WallpaperNewestListModel
