/*
 * Downloads a video into the app's files and records it in KvStore under WallpaperService's keys,
 * so that the service can play it. The file name is the MD5 of the url, so the same url always
 * maps to the same file.
 */
package com.jallenia.wallpaper.util

import android.app.Activity
import com.jallenia.wallpaper.service.WallpaperService
import unnamed.DownloadListener
import unnamed.KvStore
import unnamed.ToastUtils
import java.io.File

/** Prepares a video as the live wallpaper that [WallpaperService] plays. */
object WallpaperSetter {
    /**
     * Reuses the MD5 naming of WallpaperDownloadHelper, so both helpers name a url's download the
     * same way.
     */
    fun fileNameOf(url: String) = WallpaperDownloadHelper.getFileName(url)

    /**
     * Downloads the video of [url] into the app's files, makes it the one the service plays, on the
     * lock screen too if [isLock], and passes its path to [onDownloadComplete] (not called on failure).
     */
    fun setVideoWallpaper(activity: Activity, url: String, isLock: Boolean, onDownloadComplete: (String) -> Unit) {
        // The path is filesDir/live_wallpaper/<md5 of url>.mp4, so downloading the same url again
        // targets the same file.
        val file = File(activity.filesDir, "live_wallpaper/" + fileNameOf(url) + ".mp4")
        AriaDownloadManagement.getInstance().download(url, file, object : DownloadListener {
            override fun onDownloadComplete(isSuccess: Boolean) {
                // On failure only a toast appears. The stored path and lock flag keep their
                // earlier values, and the callback is not called.
                if (!isSuccess) {
                    ToastUtils.show("视频下载失败")
                    return
                }
                // The path and the lock flag are both stored before the callback runs, so the
                // callback can rely on both keys being written.
                KvStore.put(WallpaperService.KEY_VIDEO_PATH, file.absolutePath)
                KvStore.put(WallpaperService.KEY_ON_LOCK_SCREEN, isLock)
                onDownloadComplete(file.absolutePath)
            }

            // Progress is ignored; only completion is acted on.
            override fun onDownloadProgress(progress: Int) {}
        })
    }
}
