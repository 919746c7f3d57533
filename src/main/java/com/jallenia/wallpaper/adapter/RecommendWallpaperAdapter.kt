/*
 * Binds RecommendWallpaperModel entries: Glide loads each url with center crop, 25 px rounded
 * corners, automatic disk caching and a crossfade, with no placeholder or error image. Home-page
 * entries reveal the like row, and every entry shows its like count.
 */
package com.jallenia.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.tools.R
import com.jallenia.wallpaper.model.RecommendWallpaperModel

/**
 * @Package:        com.jallenia.wallpaper.adapter
 * @ClassName:      RecommendWallpaperAdapter
 */
class RecommendWallpaperAdapter protected constructor() :
    BaseQuickAdapter<RecommendWallpaperModel, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: RecommendWallpaperModel) {
        // The holder is kept out of recycling, so a like row made visible here is not carried over
        // to another entry; nothing in this method hides it again.
        holder.setIsRecyclable(false)
        if (item.isFromHomePage == true) {
            holder.getView<LinearLayout>(R.id.llLike).visibility = View.VISIBLE
        }
        val imageView = holder.itemView.findViewById<ImageView>(com.cszswallpaper.beauty.R.id.iv_video_cover)
        Glide.with(holder.itemView.context)
            .applyDefaultRequestOptions(
                RequestOptions().transform(
                    CenterCrop(), RoundedCorners(25)
                )
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            )
            .load(item.url)
            .transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .into(imageView)
        // The like count is shown as its plain decimal text, with no formatting.
        holder.setText(R.id.tvLikeCount, item.countLike.toString())
    }
}
