/*
 * Feeds a RecyclerView from one mixed list of wallpaper models and ad placeholders, choosing the
 * row type from each element's class. Content rows load the image with Glide. A click reports the
 * model together with its index in a separate wallpaper list. Ad rows ask the host BaseActivity to
 * load a feed ad into their container. Each AdBean remembers, through its AdLoadCallback, whether
 * its ad has loaded, so rebinding does not reload it.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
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
import unnamed.AdListener
import unnamed.onceClick

class CommonTabAdViewPageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is read only to find a clicked model's index; the rows themselves come from
     * listAdData.
     */
    private var wallpaperList = ArrayList<BaseWallpaperModel>()
    /**
     * Row count and row types come from this list, which may hold wallpaper models, AdBean
     * placeholders or other objects.
     */
    private var listAdData = ArrayList<Any>()
    var activity: FragmentActivity? = null
        private set

    private var onItemClick: ((BaseWallpaperModel, Int) -> Unit)? = null


    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This id comes from the com.jallenia.ad R class, not the app's.
         */
        val ivContent = itemView.findViewById<ImageView>(com.jallenia.ad.R.id.iv)
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAd = itemView.findViewById<FrameLayout>(R.id.item_wallpaper_ad)
    }

    override fun getItemCount(): Int {
        return listAdData.size
    }

    /**
     * AdBean gives type 1; anything else gives type 2, including entries that are not wallpapers,
     * which bind to the empty-data image.
     */
    override fun getItemViewType(position: Int): Int {
        val data = listAdData[position]
        return if (data is AdBean) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is ContentViewHolder) {
            val data = listAdData[position]
            if (data is BaseWallpaperModel) {
                // indexOf relies on equals and gives -1 when the model is absent, which disables
                // the click. The index counts only within wallpaperList: for rows [w0, ad, w1], w1
                // reports index 1 at adapter position 2.
                val index = wallpaperList.indexOf(data);
                Glide.with(holder.ivContent).applyDefaultRequestOptions(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                ).load(data.url).into(holder.ivContent)
                holder.ivContent.onceClick {
                    if (onItemClick != null && index != -1) {
                        onItemClick?.invoke(data, index)
                    }
                }

            } else {
                holder.ivContent.setImageResource(R.mipmap.ic_null_data);
                holder.itemView.setOnClickListener(null);
            }


        } else if (holder is AdViewHolder) {
                // An ad loads only while its container is visible and its AdBean is not yet marked
                // loaded. Because only onAdLoaded sets the flag, a failed load is tried again on
                // the next bind.
                if(holder.ivAd.isVisible){
                    // This cast holds because AdViewHolder is created only for type 1, and only
                    // AdBean produces type 1.
                    val adBean = listAdData[position] as AdBean
                    if(!adBean.loaded){
                        (activity as BaseActivity<*, *>).loadFeedAd(
                            holder.ivAd,
                            "CommonTabAdViewPageAdapter",
                            callback=AdLoadCallback(adBean)
                        )
                    }
                }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view types map to layouts: 1 inflates the ad row, and every other value inflates the
        // wallpaper row.
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_ad_layout, parent, false)
            return AdViewHolder(view);
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_common_tab_viewpage_layout, parent, false)
            return ContentViewHolder(view);
        }
    }

    /**
     * 广告占位数据，记录广告是否已加载
     */
    class AdBean {
        /**
         * The flag lives on the placeholder object, not on the holder, so it survives view
         * recycling and rebinding.
         */
        var loaded: Boolean = false;
    }

    /**
     * Only onAdLoaded changes any state; the other callbacks do nothing.
     */
    class AdLoadCallback(
        val adBean: AdBean,
    ) : AdListener {
        override fun onAdImpression() {

        }

        override fun onAdLoaded() {
            adBean.loaded = true;
        }

        override fun onAdFailed() {

        }

        override fun onAdClicked() {

        }

        override fun closeButtonClicked() {


        }
    }

}
