/*
 * Spaces grid cells evenly, taking the column as position modulo spanCount.
 */
package com.jallenia.wallpaper.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps of [space] px around and between the cells of a grid of [spanCount] columns. */
class SpaceItemVideoDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        // Example with space 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets
        // 20 and 20, column 2 gets 10 and 30, so every gap between cells sums to 30.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
