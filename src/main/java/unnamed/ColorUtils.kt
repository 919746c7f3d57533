/*
 * Parses the receiver as a color string and returns the default color instead of throwing when
 * parsing fails.
 */
package unnamed

import android.graphics.Color

fun String.parseColorOrDefault(default: Int = Color.WHITE) = try {
    Color.parseColor(this)
} catch (e: Exception) {
    default
}
