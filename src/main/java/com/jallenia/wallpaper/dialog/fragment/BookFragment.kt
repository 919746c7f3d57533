/*
 * An empty Fragment whose factory takes a type but builds a plain instance with no arguments.
 */
package com.jallenia.wallpaper.dialog.fragment

import androidx.fragment.app.Fragment

/** The book list of another app built from the same code; this app has no books, so it is an empty page. */
class BookFragment : Fragment() {
    companion object {
        fun newInstance(type: Int) = BookFragment()
    }
}
