/*
 * Fills each item_newest_video row from a NewestVideoModel: Glide loads the cover with center
 * crop, 15 px rounded corners, a crossfade and one image for both placeholder and error. Home-page
 * entries reveal the like row. Other entries get a smaller grid cell: the tips row is hidden and
 * the cover is sized from the screen. Name and like count are written last, for every entry.
 */
package com.jallenia.wallpaper.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.tools.R
import com.jallenia.wallpaper.model.NewestVideoModel
import unnamed.ScreenUtils

/**
 * @Package:        com.jallenia.wallpaper.adapter
 * @ClassName:      NewestVideoAdapter
 */
class NewestVideoAdapter(mData: MutableList<NewestVideoModel>) :
    BaseQuickAdapter<NewestVideoModel, BaseViewHolder>(R.layout.item_newest_video, mData) {
    override fun convert(holder: BaseViewHolder, item: NewestVideoModel) {
        // Marking the holder non-recyclable keeps this row's view from being rebound to another
        // entry, so the visibility and size changes below, which this method never reverts, stay
        // with this entry.
        holder.setIsRecyclable(false)
        if (item.isFromHomePage == true) {
            holder.getView<LinearLayout>(R.id.llLike).visibility = View.VISIBLE
        }

        Glide.with(holder.itemView.context)
            .applyDefaultRequestOptions(
                RequestOptions().transform(
                    CenterCrop(), RoundedCorners(15)
                )
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(com.cszswallpaper.beauty.R.mipmap.ic_image_loding)
                    .placeholder(com.cszswallpaper.beauty.R.mipmap.ic_image_loding)
            )
            .load(item.cover)
            .transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .into(holder.itemView.findViewById<ImageView>(com.cszswallpaper.beauty.R.id.iv_video_cover))
        // Integer division sizes the cover from the screen: on a 1080 by 1920 screen the image
        // becomes 1080/3 - 10 = 350 px wide and 1920/5 - 10 = 374 px tall, and with
        // adjustViewBounds and a wrap_content card the card follows the image height.
        if (!item.isFromHomePage) {
            val fl_video_cover = holder.getView<CardView>(R.id.fl_video_cover)
            val fl_video_cover_param = fl_video_cover.layoutParams
            fl_video_cover_param.height = LinearLayout.LayoutParams.WRAP_CONTENT
            fl_video_cover.layoutParams = fl_video_cover_param
            holder.itemView.findViewById<LinearLayout>(R.id.ll_tips).visibility = View.GONE
            val iv_video_cover = holder.itemView.findViewById<ImageView>(com.cszswallpaper.beauty.R.id.iv_video_cover)
            iv_video_cover.adjustViewBounds = true
            val iv_video_cover_param = iv_video_cover.layoutParams
            iv_video_cover_param.width = ScreenUtils.getScreenWidth() / 3 - 10
            iv_video_cover_param.height = ScreenUtils.getScreenHeight() / 5 - 10
            iv_video_cover.layoutParams = iv_video_cover_param
        }
        holder.setText(com.jallenia.ad.R.id.tv_name, item.name)
        holder.setText(R.id.tvLikeCount, item.countLike.toString())
    }
}
