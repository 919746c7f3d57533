/*
 * Declares the listener that AriaDownloadManagement reports to, under two names that are the same
 * type.
 */
package unnamed

/** Progress (0-100) and result of one AriaDownloadManagement download, on the main thread. DownloadCallback is its other name. */
interface DownloadListener {
    fun onDownloadComplete(isSuccess: Boolean)
    fun onDownloadProgress(progress: Int)
}

typealias DownloadCallback = DownloadListener
