/*
 * Gives views a click listener that ignores quick repeat taps. All the other names forward to
 * throttleClick, with a 500 ms default unless an interval is passed.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/** Sets a click listener that drops taps coming within [interval] ms of the last one it ran. */
fun View.throttleClick(interval: Long = 500L, block: () -> Unit) {
    // Starting at -interval lets the first tap through even right after boot, when elapsedRealtime
    // is still small.
    var last = -interval
    // Each call replaces the view's listener, and the time of the last tap lives in this closure.
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Measured from the last tap that ran: taps at 0, 300 and 600 ms run at 0 and 600.
        if (now - last >= interval) {
            last = now
            block()
        }
    }
}

fun View.clickDebounced(block: () -> Unit) = throttleClick(block = block)
fun View.clickDelay(delay: Long = 500L, block: () -> Unit) = throttleClick(delay, block)
fun View.onThrottledClick(block: () -> Unit) = throttleClick(block = block)
fun View.clickWithTrigger(time: Long = 500L, block: () -> Unit) = throttleClick(time, block)
fun View.clickWithDebounce(block: () -> Unit) = throttleClick(block = block)
fun View.onceClick(block: () -> Unit) = throttleClick(block = block)
fun View.onClick(block: () -> Unit) = throttleClick(block = block)
fun View.setDebouncedClickListener(interval: Long, block: () -> Unit) = throttleClick(interval, block)
fun View.setOnClick(block: () -> Unit) = throttleClick(block = block)
fun View.setOnViewClick(block: () -> Unit) = throttleClick(block = block)
