/*
 * Small view helpers: parsing text colours, making tab text bold, hiding the keyboard and
 * stripping control characters.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

fun String.toColor(): Int = parseColorOrDefault()

/** Sets the tab text bold. */
fun TextView.applyTextStyle() = setTypeface(typeface, Typeface.BOLD)

object SoftInputUtils {
    fun hide(activity: Activity) {
        // When no view has focus, the decor view's token is used, so hiding works then too.
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }
}

/** Text typed by users, made fit for a one-line label: control characters (line breaks etc.) are dropped. */
object TextFilter {
    /**
     * isISOControl covers U+0000 to U+001F and U+007F to U+009F, so "a\nb" becomes "ab".
     */
    fun filter(s: String): CharSequence = s.filterNot { it.isISOControl() }
}
