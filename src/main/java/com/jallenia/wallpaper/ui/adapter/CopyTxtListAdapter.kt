/*
 * Binds each CopyWritingRecord to a row of item_copy_txt_layout by setting its content text.
 * BaseQuickAdapter manages the list itself, and this adapter attaches no click handling.
 */
package com.jallenia.wallpaper.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.model.CopyWritingRecord

/** Copywriting texts, each with its copy button (cl_copy_txt). */
class CopyTxtListAdapter : BaseQuickAdapter<CopyWritingRecord, BaseViewHolder>(R.layout.item_copy_txt_layout) {
    override fun convert(holder: BaseViewHolder, item: CopyWritingRecord) {
        holder.setText(R.id.tv_content, item.content)
    }
}
