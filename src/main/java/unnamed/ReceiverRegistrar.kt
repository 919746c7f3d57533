/*
 * Turns system date, time and time-zone change broadcasts into calls of every callback added with
 * addDateCallback, in the order they were added.
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers the app-wide receivers: date and time changes go to the registered date callbacks. */
object ReceiverRegistrar {
    private val dateCallbacks = mutableListOf<() -> Unit>()

    fun registerReceiver(app: Application) {
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED).apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // Each registerReceiver call adds another receiver, so calling it twice runs every
        // callback twice per change.
        ContextCompat.registerReceiver(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // onReceive runs on the main thread, so the callbacks run there too.
                dateCallbacks.forEach { it() }
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun addDateCallback(callback: () -> Unit) {
        dateCallbacks += callback
    }
}
