/*
 * Binds each bean into a single image tile, using a 120 dp height for types 4 and 5 and 250 dp for
 * all other types, and hides the name when it is empty. Type 3 beans with a non-empty groupImage
 * show the first group image plus a count badge. Every other case hides the badge and loads
 * coverUrl for type 1 or url otherwise. Both paths load through loadImage.
 */
package com.jallenia.wallpaper.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.db.BaseDbBean
import com.cszswallpaper.beauty.R
import unnamed.ScreenUtil

class WallpaperTypeAdapter(data:ArrayList<BaseDbBean>,private var groupMode:Boolean):BaseQuickAdapter<BaseDbBean,BaseViewHolder>(R.layout.item_wallpaper_type_layout,data) {

    // Shows the first image of a group as cover; the count is picNum, or the number of images when picNum is 0
    private fun showGroupCover(imgWallpaper: ImageView, tvCount: TextView, groupImage: Array<CollectGroupBean>?, picNum: Int) {
        if (groupImage != null) {
            if (groupImage.isNotEmpty()) {
                loadImage(imgWallpaper, groupImage[0].url)
                if (picNum != 0) {
                    tvCount.text = picNum.toString()
                } else {
                    tvCount.text = groupImage.size.toString()
                }
            } else {
                tvCount.text = "0"
            }
        }
    }

    private fun loadImage(imgWallpaper: ImageView, url: String?) {
        // Options apply to this view's request manager; the transform call sets center crop
        // followed by 15 px rounded corners, and one drawable serves as both placeholder and error
        // image.
        Glide.with(imgWallpaper)
            .applyDefaultRequestOptions(
            RequestOptions()
            .fitCenter()
            .transform(CenterCrop(), RoundedCorners(15))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.mipmap.ic_image_loding)
            .placeholder(R.mipmap.ic_image_loding)
        )
        .load(url)
        .into(imgWallpaper)
    }

    override fun convert(holder:BaseViewHolder, item:BaseDbBean) {
        val imgWallpaper = holder.getView<ImageView>(R.id.item_wallpaper_type)
        val linearLayout = holder.getView<LinearLayoutCompat>(R.id.wallpaper_type_group)
        val tvCount = holder.getView<TextView>(R.id.wallpaper_type_group_count)
        val tvName = holder.getView<TextView>(R.id.wallpaper_type_name)

        // The cast needs the image's parent to be a FrameLayout; height is set on every bind
        // because recycled views keep the previous item's size.
        val layoutParams = imgWallpaper.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = if (item.type!=4 && item.type!=5) ScreenUtil.dpToPx(250,imgWallpaper.context) else ScreenUtil.dpToPx(120,imgWallpaper.context)
        imgWallpaper.layoutParams = layoutParams
        tvName.text = item.name
        if (item.name.isNotEmpty()) tvName.visibility = View.VISIBLE else tvName.visibility = View.GONE
        // A type 3 bean whose groupImage is null or empty falls through to the single image path
        // below.
        if (item.type==3){
            if (item.groupImage!=null && item.groupImage!!.isNotEmpty()){
                if (linearLayout.visibility != View.VISIBLE) linearLayout.visibility = View.VISIBLE
                // Returns early so the badge stays visible and the plain image load below is
                // skipped.
                showGroupCover(imgWallpaper, tvCount, item.groupImage, item.picNum)
                return
            }
        }
        // A row recycled from a group item would otherwise keep showing its badge.
        if (linearLayout.visibility != View.GONE) linearLayout.visibility = View.GONE
        loadImage(imgWallpaper, if (item.type==1)item.coverUrl else item.url)
    }
}
