/*
 * Shows live-wallpaper categories as text, colouring the row at selectedPosition red and the other
 * rows grey.
 */
package com.jallenia.wallpaper.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.model.Records
import unnamed.parseColorOrDefault

/** The live-wallpaper categories in a row; the one at [selectedPosition] is highlighted. */
class LiveWallpaperAdapter : BaseQuickAdapter<Records, BaseViewHolder>(R.layout.item_live_wallpaper_type_layout) {
    /**
     * Setting this does not redraw anything; the adapter must be notified so that convert runs
     * again for the old and new rows.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Records) {
        holder.setText(R.id.tvName, item.name)
            .setTextColor(R.id.tvName, (if (holder.layoutPosition == selectedPosition) "#EC3B37" else "#797979").parseColorOrDefault())
    }
}
