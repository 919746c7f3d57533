/*
 * Binds BaseWallpaperModel items through BaseQuickAdapter: each row loads classifyImage with
 * rounded corners, the loading image as placeholder and error image, and shows the name.
 */
package com.jallenia.wallpaper.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemTrendWallpaperLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cszswallpaper.beauty.R

class TrendsWallpaperAdapter: BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemTrendWallpaperLayoutBinding>>(
R.layout.item_trend_wallpaper_layout
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrendWallpaperLayoutBinding>,
        item: BaseWallpaperModel
    ) {
        // Only RoundedCorners runs, with a 25-pixel radius and no crop before it; AUTOMATIC lets
        // Glide choose per source whether to cache the original or the transformed image on disk.
        holder.dataBinding?.ivImage?.let { imageView ->
            Glide.with(imageView).applyDefaultRequestOptions(
                RequestOptions().transform(RoundedCorners(25))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding)
            ).load(item.classifyImage).into(imageView)
        }

        // Null-safe like the image, so a holder without a binding shows neither.
        holder.dataBinding?.tvName?.text = item.name
    }
}
