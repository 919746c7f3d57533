/*
 * Binds BaseWallpaperModel items through BaseQuickAdapter: convert loads each classifyImage into
 * the bound image view, showing the loading image as placeholder and on error, and writes the name
 * into the view with id tv.
 */
package com.jallenia.wallpaper.ui.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemStaticLiveWallpaperLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cszswallpaper.beauty.R

class StaticLiveWallpaperAdapter : BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemStaticLiveWallpaperLayoutBinding>>(
    R.layout.item_static_live_wallpaper_layout
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemStaticLiveWallpaperLayoutBinding>,
        item: BaseWallpaperModel
    ) {
        // With no binding, the image is skipped.
        holder.dataBinding?.ivImage?.let { imageView ->
            Glide.with(imageView).applyDefaultRequestOptions(
                RequestOptions().error(R.mipmap.ic_image_loding).placeholder(R.mipmap.ic_image_loding)
            ).load(item.classifyImage).into(imageView)
        }

        // Found by id rather than through the binding; if absent, the name is skipped.
        holder.itemView.findViewById<TextView>(R.id.tv)?.text = item.name
    }
}
