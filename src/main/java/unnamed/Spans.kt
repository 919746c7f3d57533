/*
 * Builds styled text: spannableString runs a block that appends plain text and coloured or
 * clickable spans to one SpannableStringBuilder.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

class SpanBuilder {
    internal val text = SpannableStringBuilder()

    /**
     * Returns the builder itself, not a copy, so text appended later shows up in it too.
     */
    fun build(): CharSequence = text
}

class SpanStyle {
    /**
     * Both stay null unless the block sets them, and a null value skips that span.
     */
    internal var color: Int? = null
    internal var action: (() -> Unit)? = null

    fun color(c: Int) {
        color = c
    }

    fun onClick(action: () -> Unit) {
        this.action = action
    }
}

fun spannableString(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)

fun SpanBuilder.text(s: String) {
    text.append(s)
}

/** Appends [s] in its colour; a click action makes it tappable (the TextView needs LinkMovementMethod). */
fun SpanBuilder.span(s: String, block: SpanStyle.() -> Unit) {
    val style = SpanStyle().apply(block)
    // text("Read ") followed by span("terms") styles characters 5 to 10. The exclusive ends keep
    // any text appended afterwards unstyled.
    val start = text.length
    text.append(s)
    style.color?.let { text.setSpan(ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    style.action?.let { action ->
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            // Keeps the span's own colour, without the link colour and underline.
            override fun updateDrawState(ds: TextPaint) {}
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
