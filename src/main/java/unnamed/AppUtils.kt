/*
 * Collects small helpers: a one-shot permission request, a readable path for a picked Uri,
 * whole-day differences and a list lookup that gives null when out of range.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

object AppUtils {
    /** Asks for [permissions]; [callback] gets 1 when all are granted, else 0. */
    fun requestPermissions(activity: Activity, permissions: Array<String>, callback: (Int) -> Unit) {
        // Held in a var so that the result callback can unregister the very launcher it belongs
        // to.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // The cast throws unless the activity is a ComponentActivity. Registering on the registry
        // directly works at any point in the lifecycle.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "AppUtils.requestPermissions", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // An empty result, as when the request is cancelled, counts as denied; two grants and
            // one denial also give 0.
            callback(if (result.isNotEmpty() && result.values.all { it }) 1 else 0)
        }
        launcher.launch(permissions)
    }

    /** A readable file for [uri]: its own path for a file Uri, else a copy in the cache directory. */
    fun getPath(context: Context, uri: Uri): String? {
        // A file Uri already has a readable path, so no copy is made.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return try {
            // The copy is named after the Uri's last segment, so two picks with the same last
            // segment write to the same cache file.
            val file = File(context.cacheDir, "picked_" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
            // A null stream throws at !! and ends in the catch, which returns null.
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

/**
 * daysBetween truncates toward zero, so 1.9 days gives 1, and a later value before the earlier one
 * gives a negative count.
 */
object DateUtils {
    /** Whole days from [earlier] to [later] (epoch ms). */
    fun daysBetween(later: Long, earlier: Long): Int = ((later - earlier) / 86_400_000L).toInt()
}

object CollectionUtils {
    /**
     * Returns null for a negative or too large index instead of throwing.
     */
    fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)
}
