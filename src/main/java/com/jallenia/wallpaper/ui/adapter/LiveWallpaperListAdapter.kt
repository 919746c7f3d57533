/*
 * Renders the list that LiveWallpaperViewModel builds. Type 1 items show a video's cover and name,
 * and type 2 items hold a feed ad. init maps each item type to its layout. The ad is requested
 * through the fragment's activity, which must be a BaseActivity.
 */
package com.jallenia.wallpaper.ui.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cszswallpaper.beauty.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.bean.VideoItemBean

/** A row of the live-wallpaper grid: 1 a video, 2 a full-row ad. */
class LiveWallpaperMultilItem(override val itemType: Int, val videoItemBean: VideoItemBean = VideoItemBean()) : MultiItemEntity

/** The live-wallpaper grid of [fragment]: video covers with their names, and ad rows. */
class LiveWallpaperListAdapter(private val fragment: Fragment) : BaseMultiItemQuickAdapter<LiveWallpaperMultilItem, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_static_live_wallpaper_layout)
        addItemType(2, R.layout.item_main_ad)
    }

    override fun convert(holder: BaseViewHolder, item: LiveWallpaperMultilItem) {
        if (item.itemType == 2) {
            val container = holder.getView<FrameLayout>(R.id.viewAd)
            // An ad is loaded only into an empty container, so a rebound ad row keeps its ad
            // instead of requesting another.
            if (container.childCount == 0) (fragment.requireActivity() as BaseActivity<*, *>).loadFeedAd(container, "LiveWallpaperFragment")
            return
        }
        Glide.with(holder.itemView).load(item.videoItemBean.coverUrl).error(R.mipmap.ic_image_loding)
            .placeholder(R.mipmap.ic_image_loding).into(holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tv, item.videoItemBean.name)
    }
}
