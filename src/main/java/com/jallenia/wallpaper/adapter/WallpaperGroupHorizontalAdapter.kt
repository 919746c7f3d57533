/*
 * Shows a list of image URLs as rows of a horizontal strip: every row hides its headView, then
 * Glide loads the string with center crop, rounded corners and full disk caching.
 */
package com.jallenia.wallpaper.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cszswallpaper.beauty.R
import unnamed.DensityUtils

/**
 * @Package:        com.jallenia.wallpaper.adapter
 * @ClassName:      WallpaperGroupHorizontalAdapter
 * @Description:    散图水平布局
 */
class WallpaperGroupHorizontalAdapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wallpaper_group_image_layout, list) {


    override fun convert(holder: BaseViewHolder, item: String) {
        // headView is hidden on every bind, so no row in this list shows it.
        holder.setGone(R.id.headView, true)

        val imageView = holder.getView<ImageView>(R.id.item_wallpaper_group_type)
        val options =  RequestOptions()
        // The corner radius is DensityUtils.dp2px(10, ...) for the image's context, computed on
        // each bind, with a new RequestOptions per call.
        Glide.with(imageView)
            .applyDefaultRequestOptions(
                options
                    .fitCenter()
                    .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(10,imageView.context)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

            )
            .load(item)
            .into(imageView)
    }
}
