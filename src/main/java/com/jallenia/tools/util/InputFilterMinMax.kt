package com.jallenia.tools.util

import android.text.InputFilter
import android.text.Spanned

/** Accepts an edit only when the whole text it leaves is a number from [min] to [max]. */
class InputFilterMinMax(private val min: Float, private val max: Float) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val value = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString().toFloatOrNull()
        return if (value != null && value >= min && value <= max) null else ""
    }
}
