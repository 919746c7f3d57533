/*
 * Drives a RecyclerView over a mixed list in which AdBean entries become feed-ad containers and
 * every other entry becomes a cover row. Covers come from VideoItemBean entries through Glide; any
 * other entry shows the empty-data image. Ad rows ask the host activity to show a feed ad, and the
 * AdLoadListener callback writes the result back onto the AdBean, which later binds read to decide
 * whether to load again. The owner must set both listAdData and activity before binding, and
 * activity must be a BaseActivity by the time an ad row is bound.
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

class VideoAdAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {


    /**
     * The rows, set by the owner; empty until then.
     */
    var listAdData: ArrayList<Any> = ArrayList()
    /**
     * The shown flag lives on the list entry; the container that shows the entry's ad carries the
     * entry as its tag, so a reused or fresh container loads the ad again.
     */
    class AdBean{
        var adShown = false
    }
    /**
     * Read only when an ad row binds; there it is cast to BaseActivity, so a null or other
     * activity makes that cast throw.
     */
    var activity: FragmentActivity? = null


    override fun getItemCount(): Int {
        return listAdData.size
    }
    fun getItemData(position: Int): Any {
        return listAdData[position]
    }
    /**
     * Type 1 marks an ad slot and 2 any other entry; onCreateViewHolder relies on these same two
     * values.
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
                holder.itemView.clickDelay { getOnItemClickListener(this@VideoAdAdapter) }
            }else {
                // Unknown entries clear the click listener, since this holder may be a recycled
                // cover row that still carries one.
                holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                holder.itemView.setOnClickListener(null)
            }
        }else if (holder is AdViewHolder) {
            // Ads load only while the container is visible and only until one has loaded for this
            // entry into this container, so rebinding on scroll does not request a new ad each
            // time.
            if(holder.ivAd.visibility == View.VISIBLE){
                // The cast holds because type 1 is only returned for AdBean entries.
                val adBean = listAdData[position] as AdBean
                if (!adBean.adShown || holder.ivAd.tag !== adBean){
                    // Old ad views are removed and the tag is set before the request, so the
                    // container holds only this entry's ad and the next bind compares against this
                    // entry.
                    holder.ivAd.removeAllViews()
                    holder.ivAd.tag = adBean
                    (activity as BaseActivity<*, *>).showFeedAd(
                        frameLayout = holder.ivAd,
                        callPos = "VideoAdapter",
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
        // Any view type other than 1 gets the cover layout.
        return if(viewType==1) AdViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_wallpaper_ad_layout,parent, false)) else
            ContentViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_video_layout,parent, false))
    }
    /**
     * A failure resets the flag, so the next bind of this entry retries; a success sets it, so
     * rebinds into the same container are skipped until the tag changes.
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
        fun getOnItemClickListener(adapter: VideoAdAdapter) : OnItemClickListener? {
            return null
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {

    }
}
