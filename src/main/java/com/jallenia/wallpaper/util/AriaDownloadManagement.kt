/*
 * Streams files over OkHttp into the public Download folder through one shared instance.
 * startOneDownloadFile names the target inside that folder and passes it to download. download
 * copies the body in 8 KB chunks on an IO coroutine and posts progress and the final result to the
 * listener on the main thread. On failure the partial file is deleted before the result is
 * reported.
 */
package com.jallenia.wallpaper.util

import android.app.Activity
import android.app.Application
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.DownloadListener
import java.io.File
import java.io.IOException

/** The app's file downloads, into the public Download folder. [initDownload] prepares the folder. */
class AriaDownloadManagement private constructor() {
    private val client = OkHttpClient()

    val DOWNLOAD_ONE_DIR_PATH: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

    fun initDownload(app: Application) {
        // mkdirs does nothing if the folder already exists, so repeated calls have no further
        // effect.
        File(DOWNLOAD_ONE_DIR_PATH).mkdirs()
    }

    /** Downloads [url] to [fileName] in the Download folder, replacing a file of that name. */
    fun startOneDownloadFile(activity: Activity, url: String, fileName: String, listener: DownloadListener) =
        download(url, File(DOWNLOAD_ONE_DIR_PATH, fileName), listener)

    /** Downloads [url] to [file] on a background thread; [listener] hears of it on the main thread. */
    internal fun download(url: String, file: File, listener: DownloadListener) = CoroutineScope(Dispatchers.IO).launch {
        val success = try {
            // A non-2xx status is thrown as an IOException, so it takes the same
            // delete-and-report-false path as a network error.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val body = response.body!!
                // contentLength is -1 when the server does not give a length, which keeps progress
                // at -1 for the whole download.
                val total = body.contentLength()
                var done = 0L
                // Starts at -1 so the first known percent is reported; with an unknown length
                // progress never rises above this, and nothing is reported.
                var reported = -1
                file.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val progress = if (total > 0) (done * 100 / total).toInt() else -1
                            // Reports only when the whole percent rises, so any file gives at most
                            // 101 progress calls however small the chunks are.
                            if (progress > reported) {
                                reported = progress
                                // Posted as a child coroutine, so the copy loop never waits for
                                // the listener.
                                launch(Dispatchers.Main) { listener.onDownloadProgress(progress) }
                            }
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the partial file so a failed download leaves nothing under that name.
            file.delete()
            false
        }
        launch(Dispatchers.Main) { listener.onDownloadComplete(success) }
    }

    companion object {
        private val INSTANCE = AriaDownloadManagement()

        fun getInstance() = INSTANCE

        fun get() = INSTANCE
    }
}
