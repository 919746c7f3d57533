// Stand-in for RecyclerView-FlexibleDivider (com.yqritc:recyclerview-flexibledivider), which no
// registry here serves: dividers of one size and colour between a list's items, built through the
// library's builder members (size, color, build).
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FlexibleDividerDecoration(private val size: Int, color: Int, private val vertical: Boolean) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(parent: RecyclerView, child: View, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(child)
        return position != RecyclerView.NO_POSITION && position < state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent, view, state)) return
        if (vertical) outRect.right = size else outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (!hasDivider(parent, v, state)) continue
            if (vertical) c.drawRect(v.right.toFloat(), v.top.toFloat(), (v.right + size).toFloat(), v.bottom.toFloat(), paint)
            else c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + size).toFloat(), paint)
        }
    }

    /**
     * The context goes unused, and size and colour start at 0, so without size() and color() the
     * dividers take no space and are transparent; the library would fall back to the theme's
     * list-divider drawable.
     */
    abstract class Builder<T : FlexibleDividerDecoration>(@Suppress("UNUSED_PARAMETER") context: Context?) {
        protected var size = 0
        protected var color = 0

        fun size(size: Int) = apply { this.size = size }

        fun color(color: Int) = apply { this.color = color }

        abstract fun build(): T
    }
}

class HorizontalDividerItemDecoration(size: Int, color: Int) : FlexibleDividerDecoration(size, color, false) {
    class Builder(context: Context?) : FlexibleDividerDecoration.Builder<HorizontalDividerItemDecoration>(context) {
        override fun build() = HorizontalDividerItemDecoration(size, color)
    }
}

class VerticalDividerItemDecoration(size: Int, color: Int) : FlexibleDividerDecoration(size, color, true) {
    class Builder(context: Context?) : FlexibleDividerDecoration.Builder<VerticalDividerItemDecoration>(context) {
        override fun build() = VerticalDividerItemDecoration(size, color)
    }
}
