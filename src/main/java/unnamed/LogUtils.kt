/*
 * Sends debug and error lines to logcat, either under the fixed Wallpaper tag or under one the
 * caller gives.
 */
package unnamed

import android.util.Log

/** Logcat output under the app's tag. LogUtil and AppLog are its other names. */
object LogUtils {
    private const val TAG = "Wallpaper"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(msg: String) = d(msg)

    fun logTag(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

typealias LogUtil = LogUtils
typealias AppLog = LogUtils
