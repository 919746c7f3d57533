/*
 * Reports whether the active network is connected; having no active network at all counts as not
 * connected.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Connectivity checks. NetworkUtils is its other name. */
object NetworkUtil {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    fun isNetworkAvailable(context: Context) = isNetworkConnected(context)
}

typealias NetworkUtils = NetworkUtil
