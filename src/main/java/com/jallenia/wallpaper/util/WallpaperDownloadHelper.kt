/*
 * Turns a url into an MD5 file name and sets a downloaded picture as the wallpaper. download picks
 * the WallpaperManager flags from the type on the calling thread. It then streams the url straight
 * into the manager on the IO dispatcher, without a temporary file. The outcome goes back on the
 * main thread as a string, where empty means success.
 */
package com.jallenia.wallpaper.util

import android.app.Activity
import android.app.WallpaperManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WallpaperType
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest

/** Sets a picture from the network as the lock-screen and/or desktop wallpaper. */
object WallpaperDownloadHelper {
    /** The name (without extension) a download of [url] is saved under: the MD5 of the url. */
    fun getFileName(url: String): String =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(url.toByteArray())))

    /**
     * Downloads [url] and sets it where [type] says. [callback] runs on the main thread with "" on
     * success, otherwise the reason it failed.
     */
    fun download(activity: Activity, url: String, type: WallpaperType, callback: (String) -> Unit) {
        // Both targets together combine the two flags with or, so one setStream call sets both
        // wallpapers.
        val flags = when (type) {
            WallpaperType.LockWallpaper -> WallpaperManager.FLAG_LOCK
            WallpaperType.DesktopWallpaper -> WallpaperManager.FLAG_SYSTEM
            WallpaperType.DesktopAndLockWallpaper -> WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM
        }
        val manager = WallpaperManager.getInstance(activity)
        // A new scope is made for each call and is not tied to the activity, so the job runs on
        // after the activity ends.
        CoroutineScope(Dispatchers.IO).launch {
            val error = try {
                URL(url).openStream().use {
                    // The null crop hint uses the whole picture, and true allows backup. Before
                    // API 24 the flags cannot be passed, so only the desktop wallpaper is set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) manager.setStream(it, null, true, flags) else manager.setStream(it)
                }
                ""
            } catch (e: Exception) {
                e.printStackTrace()
                e.toString()
            }
            // Any exception yields its toString as the message, so a caller tells success only by
            // the empty string.
            withContext(Dispatchers.Main) { callback(error) }
        }
    }
}
