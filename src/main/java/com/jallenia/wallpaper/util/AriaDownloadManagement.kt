package com.jallenia.wallpaper.util

import android.app.Application
import android.os.Environment
import java.io.File

/** The app's file downloads. [initDownload] prepares the folder that downloads go to. */
class AriaDownloadManagement private constructor() {
    var DOWNLOAD_ONE_DIR_PATH: String = ""
        private set

    fun initDownload(app: Application) {
        val dir = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir, "wallpaper")
        dir.mkdirs()
        DOWNLOAD_ONE_DIR_PATH = dir.absolutePath
    }

    companion object {
        private val INSTANCE = AriaDownloadManagement()

        fun getInstance() = INSTANCE
    }
}
