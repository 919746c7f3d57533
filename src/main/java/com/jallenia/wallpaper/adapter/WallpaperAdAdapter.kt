/*
 * Backs a RecyclerView whose list mixes AdBean ad slots with cover entries, choosing an ad
 * container or an image row per entry. VideoItemBean entries show their coverUrl through Glide
 * with full disk caching, while any other non-ad entry shows the empty-data image and loses its
 * click handler. Ad slots call showFeedAd on the host activity, cast to BaseActivity, and
 * AdLoadListener records on the slot whether the ad loaded. The owner fills listAdData and sets
 * activity; because the flags live on the list entries, they survive holder reuse.
 */
package com.jallenia.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.bean.VideoItemBean
import com.cszswallpaper.beauty.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.clickDelay

class WallpaperAdAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Must hold a BaseActivity before any ad slot binds, because the ad branch casts it without a
     * null check.
     */
    var activity: FragmentActivity? = null


    /**
     * The rows, set by the owner; empty until then.
     */
    var listAdData: ArrayList<Any> = ArrayList()
    /**
     * Each ad slot keeps its own loaded flag; the container showing the slot's ad carries the slot
     * as its tag, so another holder showing the slot loads the ad again.
     */
    class AdBean{
        var adShown = false
    }

    override fun getItemCount(): Int {
        return listAdData.size
    }
    /**
     * Ad slots map to type 1 and everything else to 2, matching the check in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = listAdData[position]
        return if (data is AdBean) {
            1
        }else{
            2
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is  ContentViewHolder) {
            val data = listAdData[position]
            if (data is VideoItemBean) {
                // DiskCacheStrategy.ALL keeps both the downloaded cover and its transformed result
                // on disk.
                Glide.with(holder.ivContent)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .centerCrop()
                            .centerInside()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(data.coverUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivContent)
                holder.itemView.clickDelay { getOnItemClickListener(this@WallpaperAdAdapter) }
            }else {
                // Clearing the listener keeps a reused cover holder from leaving a click handler
                // on an entry that has no video.
                holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                holder.itemView.setOnClickListener(null)
            }
        }else if (holder is AdViewHolder) {
            // A visible container with no ad loaded yet for this entry gets a fresh request.
            // Slots already loaded into this container are skipped on rebind.
            if(holder.ivAd.visibility == View.VISIBLE){
                val adBean = listAdData[position] as AdBean
                // Example: a slot binds for the first time with adShown false and loads. Once
                // onAdLoaded sets it true, a rebind into the same container is skipped. If another
                // slot was shown there in between, the tag differs and the ad loads again.
                if (!adBean.adShown || holder.ivAd.tag !== adBean){
                    holder.ivAd.removeAllViews()
                    holder.ivAd.tag = adBean
                    (activity as BaseActivity<*, *>).showFeedAd(
                        frameLayout = holder.ivAd,
                        callPos = "WallpaperAdAdapter",
                        loadListener = AdLoadListener(adBean),
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return if(viewType==1) AdViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_wallpaper_ad_layout,parent, false)) else
            ContentViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_video_layout,parent, false))
    }
    /**
     * Holds the slot it was created for, so a result that arrives after the bind still updates
     * that slot, not whatever the holder shows by then.
     */
    private class AdLoadListener(bean: AdBean): AdLoadCallback {

        private val adBean: AdBean = bean

        /**
         * 广告展示失败
         */
        override fun onAdFail(desc: String?) {
            adBean.adShown = false
        }

        /**
         * 广告展示成功
         */
        override fun onAdLoaded(nativeAD: NativeUnifiedADData?) {
            adBean.adShown = true
        }
    }
    class ContentViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val ivContent:ImageView = itemView.findViewById(R.id.item_wallpaper_video)
    }
    class AdViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val ivAd:FrameLayout = itemView.findViewById(R.id.item_wallpaper_ad)
    }

    companion object {
        /** The listener is never stored, so this always yields null. */
        @JvmStatic
        fun getOnItemClickListener(adapter: WallpaperAdAdapter) : OnItemClickListener? {
            return null
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {

    }
}
