/*
 * Binds a list of wallpaper models through BaseQuickAdapter and data binding, one item layout per
 * model. Each model's url is loaded with Glide, using a centre crop, corners rounded by 25 pixels
 * and automatic disk caching. The loading image serves as both the placeholder and the error
 * image.
 */
package com.jallenia.wallpaper.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wallpaper.databinding.ItemCommonTabViewpageLayoutBinding
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cszswallpaper.beauty.R

class CommonTabViewPageAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<BaseWallpaperModel, BaseDataBindingHolder<ItemCommonTabViewpageLayoutBinding>
            >(R.layout.item_common_tab_viewpage_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCommonTabViewpageLayoutBinding>,
        item: BaseWallpaperModel
    ) {
        holder.dataBinding?.apply {
            // If the binding or its image view is null, the row is left without an image.
            iv?.let {
                // Glide's into replaces any earlier request on this recycled view, so a stale
                // image from a previous item is not shown.
                Glide.with(it).applyDefaultRequestOptions(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                ).load(item.url).into(it)
            }
        }
    }
}
