/*
 * Binds BaseWallpaperModel items through BaseQuickAdapter, loading each classifyImage into the
 * bound image view with the loading image as placeholder and error image, and setting the name
 * label.
 */
package com.jallenia.wallpaper.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemStaticWallpaperLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cszswallpaper.beauty.R

class StaticWallpaperAdapter: BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemStaticWallpaperLayoutBinding>>(
    R.layout.item_static_wallpaper_layout
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemStaticWallpaperLayoutBinding>,
        item: BaseWallpaperModel
    ) {
        // Both bindings here are null-safe, so a holder without a binding stays unbound rather
        // than failing.
        holder.dataBinding?.ivImage?.let { imageView ->
            Glide.with(imageView).applyDefaultRequestOptions(
                RequestOptions().error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding)
            ).load(item.classifyImage).into(imageView)
        }

        holder.dataBinding?.tvName?.text = item.name
    }
}
