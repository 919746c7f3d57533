/*
 * Shows a grid of wallpapers with ad slots mixed in. updateData copies the models into wallpapers
 * and builds listAdData, where an AdBean marks each ad row; the RecyclerView reads counts, view
 * types and bindings from listAdData. Wallpaper rows load their image with Glide and report clicks
 * with the model's index in wallpapers, while ad rows ask the host activity to fill a FrameLayout.
 * activity has to be a BaseActivity before any ad row binds, because binding casts it. The first
 * ad comes after three wallpapers and the next ones after every four.
 */
package com.jallenia.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.cszswallpaper.beauty.R
import unnamed.clickDebounced

class DesktopAdWallAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Models only, in load order; indexOf on this list gives the index passed to the click
     * listener.
     */
    private val wallpapers = mutableListOf<BaseWallpaperModel>()

    /**
     * Rows as displayed, with BaseWallpaperModel and AdBean entries mixed, so adapter positions
     * index this list rather than wallpapers.
     */
    private val listAdData = mutableListOf<Any>()

    /**
     * Item点击事件
     */
    private var onItemClickListener:((BaseWallpaperModel, Int) -> Unit)?=null

    /**
     * Must be a BaseActivity by the time an ad row binds; null or another type makes the cast in
     * onBindViewHolder throw.
     */
    var activity: FragmentActivity? = null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                AdViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_wallpaper_ad_layout, parent, false
                    )
                )
            }
            3 -> {
                ContentEmojiViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_classify_desktop, parent, false
                    )
                )
            }
            else -> {
                ContentViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_recommend_wallpaper, parent, false
                    )
                )
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // AdBean rows get type 1 and every other row type 2, so onCreateViewHolder inflates either
        // the ad layout or the recommend layout.
        return when (listAdData[position]) {
            is AdBean -> 1
            else -> 2
        }
    }

    override fun getItemCount(): Int {
        return listAdData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            val bean = listAdData[position]
            if (bean is BaseWallpaperModel) {
                // indexOf compares with equals, so with duplicates the first match is used; -1
                // means the model is not in wallpapers and the click is ignored.
                val index = wallpapers.indexOf(bean)
                holder.ivLike.visibility = View.GONE
                holder.tvLikeCount.visibility = View.GONE
                // Corners are rounded with radius 25 after CenterCrop, and the same loading image
                // shows while loading and on error.
                Glide.with(holder.ivContent).applyDefaultRequestOptions(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                ).load(bean.url).into(holder.ivContent)

                // onItemClickListener is read when the click happens, so a listener set after
                // binding still applies.
                holder.itemView.clickDebounced {
                    // 使用防抖点击扩展
                    onItemClickListener?.let {
                        if (index != -1) it.invoke(bean, index)
                    }
                }
            } else {
                holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                // Clearing the listener stops a recycled view from firing the previous row's
                // click.
                holder.itemView.setOnClickListener(null)
            }

        } else if (holder is ContentEmojiViewHolder) {
            val bean = listAdData[position]
            if (bean is BaseWallpaperModel) {
                // Same binding as the content row, but this layout has no like views to hide.
                val index = wallpapers.indexOf(bean)
                Glide.with(holder.ivContent).applyDefaultRequestOptions(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                ).load(bean.url).into(holder.ivContent)

                holder.itemView.clickDebounced {
                    // 使用防抖点击扩展
                    onItemClickListener?.let {
                        if (index != -1) it.invoke(bean, index)
                    }
                }
            } else {
                holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                holder.itemView.setOnClickListener(null)
            }

        } else if (holder is AdViewHolder) {
            // The ad is loaded only into a visible container; adLoaded stops rebinds of the
            // container that holds this AdBean's ad (its tag) from reloading it.
            if (holder.ivAd.visibility == View.VISIBLE) {
                // Type 1 holders are only created for AdBean rows, so this cast holds for visible
                // ad containers.
                val adBean = listAdData[position] as AdBean
                if (!adBean.adLoaded || holder.ivAd.tag !== adBean) {
                    // Removes any ad view left in this recycled container by the AdBean that used
                    // it last.
                    holder.ivAd.removeAllViews()
                    holder.ivAd.tag = adBean
                    (activity as BaseActivity<*, *>).loadAd(holder.ivAd, "DesktopAdWallAdapter") {
                        // Set only when loadAd calls back; until then, every rebind clears the
                        // container and loads again.
                        adBean.adLoaded = true
                    }
                }
            }
        }
    }

    fun updateData(datas: List<BaseWallpaperModel>, isLoardMore: Boolean) {
        if (!isLoardMore) {
            listAdData.clear()
            wallpapers.clear()
            wallpapers.addAll(datas)
            var j = 1
            for ((i, data) in datas.withIndex()) {
                // With ten models, ads go before items 3 and 7: item 3 through i == 3, and item 7
                // when j reaches 4 at i = 7; the next would come at i = 11, when j is 8.
                if (i == 3) {
                    listAdData.add(AdBean())
                } else if (i >= 4) {
                    if (j % 4 == 0) {
                        listAdData.add(AdBean())
                    }
                    j++
                }
                // position is the index within datas, so for a first load it matches the index in
                // wallpapers.
                data.position = i
                listAdData.add(data)
            }
        } else {
            // An empty batch returns before notifyDataSetChanged, so nothing is redrawn.
            if (datas.size == 0) {
                return
            } else {
                wallpapers.addAll(datas)
                //拿到最后一位广告位置
                var adIndex = -2
                // Every row is scanned and the last AdBean seen wins, so adIndex ends at the final
                // ad row.
                listAdData.forEachIndexed { index, bean ->
                    if (bean is AdBean) {
                        adIndex = index
                    }
                }
                // size counts the rows after the last ad. With 12 rows and the last ad at index 8,
                // size starts at 3, so the next ad goes before the second new item, when size
                // reaches 4. If there is no ad yet, adIndex stays -2 and size starts one above the
                // row count, so the first ad follows three items as in the first load.
                var size = listAdData.size - adIndex - 1
                for ((i, data) in datas.withIndex()) {
                    if (size % 4 == 0) {
                        listAdData.add(AdBean())
                    }
                    size += 1
                    // Here position counts from 0 within the new batch, not from the start of
                    // wallpapers.
                    data.position = i
                    listAdData.add(data)
                }
            }
        }
        // Every row rebinds, including rows shown before a load-more; ad rows avoid reloading
        // through adLoaded and the container tag.
        notifyDataSetChanged()
    }

    /**
     * 设置Item点击回调方法
     * @param onItemClickListener Item点击事件
     */
    fun setOnItemClickListener(onItemClickListener: (BaseWallpaperModel,Int)->Unit){
        // Only one listener is kept; a new call replaces the old one.
        this.onItemClickListener = onItemClickListener
    }


    /**
     * 内容ViewHolder
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Cover image; ivLike and tvLikeCount are hidden on every bind.
         */
        val ivContent: ImageView = itemView.findViewById(R.id.iv_video_cover)

        val ivLike: ImageView = itemView.findViewById(R.id.ivLike)

        val tvLikeCount: TextView = itemView.findViewById(R.id.tvLikeCount)

    }

    inner class ContentEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivContent: ImageView = itemView.findViewById(R.id.iv)

    }


    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAd: FrameLayout = itemView.findViewById(R.id.item_wallpaper_ad)
    }

    /**
     * Has no equals override, so instances are compared by identity, which the tag check in
     * onBindViewHolder relies on.
     */
    private inner class AdBean {
        /**
         * Set by the loadAd callback and never cleared, so this AdBean's ad is not requested again
         * while it stays in the same container.
         */
        var adLoaded = false //广告是否加载完毕
    }

}
