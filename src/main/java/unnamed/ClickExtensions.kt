package unnamed

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL = 500L

/** Sets a click listener that drops taps coming within [interval] ms of the last one it ran. */
private fun View.setThrottledClickListener(interval: Long, block: () -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block()
        }
    }
}

fun View.onThrottledClick(block: () -> Unit) = setThrottledClickListener(CLICK_INTERVAL, block)
