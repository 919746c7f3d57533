package com.jallenia.wallpaper.bean

data class VideoBean(val records: ArrayList<VideoItemBean> = ArrayList())

data class VideoTypeBean(val records: ArrayList<VideoTypeItemBean> = ArrayList())

data class VideoTypeItemBean(val id: Int = 0, val name: String = "")

data class VideoItemBean(val id: Int = 0, val videoUrl: String = "", val coverUrl: String = "", val name: String = "")
