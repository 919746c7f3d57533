/*
 * Gives each grid cell left, right and top offsets so that the gaps come out even.
 */
package com.jallenia.wallpaper.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps in a grid of [spanCount] columns: [hSpace] px between columns, [vSpace] px between rows. */
class GridDividerItemDecoration(private val spanCount: Int, private val hSpace: Int, private val vSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example with spanCount 3 and hSpace 30: columns get left/right 0/20, 10/10 and 20/0, so
        // each gap is 30 and every cell gives up 20.
        outRect.left = column * hSpace / spanCount
        outRect.right = hSpace - (column + 1) * hSpace / spanCount
        // Cells of the first row get no top offset.
        if (position >= spanCount) outRect.top = vSpace
    }
}
