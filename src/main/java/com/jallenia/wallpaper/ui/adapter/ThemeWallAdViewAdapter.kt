/*
 * Shows themes in a RecyclerView with ad slots between them. Callers fill listAdData, where each
 * entry is a ThemeListRecords or an AdBean, and records, whose order gives the index sent on taps;
 * no method here sets them or notifies the adapter. getItemViewType maps AdBean to type 1 and
 * other entries to type 2, which choose the ad or theme layout. Theme rows load the first two URLs
 * and report taps through onImageClickListener; ad rows ask the activity, cast to BaseActivity, to
 * load a feed ad into a container tagged with its slot.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.ThemeListRecords
import com.cszswallpaper.beauty.R
import unnamed.throttleClick

class ThemeWallAdViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only read through indexOf; a theme missing here still shows, but its image taps do nothing.
     */
    var records: ArrayList<ThemeListRecords> = arrayListOf()
    /**
     * Entries that are neither AdBean nor ThemeListRecords get a theme row with the no-data image.
     */
    var listAdData: ArrayList<Any> = arrayListOf()

    /**
     * Arguments are the theme, its index in records and the tapped URL; a download tap sends -2
     * and an empty URL instead.
     */
    var onImageClickListener: ((ThemeListRecords, Int, String) -> Unit)? = null

    /**
     * Cast to BaseActivity when an ad row binds.
     */
    var activity: FragmentActivity? = null

    /**
     * loaded stays false until the ad listener fires, so rebinding the slot before then requests
     * the ad again. After it fires, the request is skipped while the same container (tagged with
     * the slot) shows it.
     */
    class AdBean {
        var loaded: Boolean = false
    }

    override fun getItemCount(): Int {
        return listAdData.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (listAdData[position] is AdBean) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> {
                val data = listAdData[position]
                if (data is ThemeListRecords) {
                    val themeListRecords = data
                    // Worked out at bind time and captured by the tap handlers; indexOf returns
                    // the first equal theme, or -1 when none.
                    val index = records.indexOf(themeListRecords)
                    // Each row shows the first two URLs of one theme; with one URL the second
                    // image shows the error image and ignores taps. When urlList is empty,
                    // nothing in the row is bound.
                    if (themeListRecords.urlList.isNotEmpty()) {
                        // The crop runs before the rounding, so corners are cut from the cropped
                        // image.
                        Glide.with(holder.ivContent)
                            .applyDefaultRequestOptions(
                                RequestOptions()
                                    .transform(CenterCrop(), RoundedCorners(6))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .error(R.mipmap.ic_image_loding)
                                    .placeholder(R.mipmap.ic_image_loding)
                            )
                            .load(themeListRecords.urlList[0])
                            .into(holder.ivContent)

                        Glide.with(holder.ivContentSecond)
                            .applyDefaultRequestOptions(
                                RequestOptions().transform(CenterCrop(), RoundedCorners(6))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .error(R.mipmap.ic_image_loding)
                                    .placeholder(R.mipmap.ic_image_loding)
                            )
                            .load(themeListRecords.urlList.getOrNull(1))
                            .into(holder.ivContentSecond)
                        // -2 and the empty URL mark a download tap, which fires even when index is
                        // -1.
                        holder.llDownload.throttleClick {
                            onImageClickListener?.invoke(themeListRecords, -2, "")
                        }
                        holder.ivContent.throttleClick {
                            if (index != -1) {
                                onImageClickListener?.invoke(
                                    themeListRecords,
                                    index,
                                    themeListRecords.urlList[0]
                                )
                            }
                        }
                        holder.ivContentSecond.throttleClick {
                            if (index != -1 && themeListRecords.urlList.size > 1) {
                                onImageClickListener?.invoke(
                                    themeListRecords,
                                    index,
                                    themeListRecords.urlList[1]
                                )
                            }
                        }

                    }
                } else {
                    // Only the first image is set here; the second image and the tap handlers stay
                    // as the holder last had them.
                    holder.ivContent.setImageResource(R.mipmap.ic_null_data)
                }
            }

            is AdViewHolder -> {
                if (holder.ivAd.isVisible) {
                    val ad = listAdData[position] as AdBean
                    // The tag is compared by identity: a holder that showed slot A and is rebound
                    // for slot B still has tag A, so its old ad views are removed and B is
                    // requested even when B is loaded.
                    if (!ad.loaded || holder.ivAd.tag !== ad) {
                        holder.ivAd.removeAllViews()
                        // Tagging before the request lets a later bind of this slot in this holder
                        // skip it once loaded.
                        holder.ivAd.tag = ad
                        //加载广告
                        (activity as BaseActivity<*, *>).loadFeedAd(
                            holder.ivAd,
                            "ThemeWallAdViewAdapter",
                            adListener = { ad.loaded = true }
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            //广告
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallpaper_ad_layout, parent, false)
            return AdViewHolder(view)
        }
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_theme_all_ad, parent, false)
        return ContentViewHolder(view)
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llDownload: LinearLayout = itemView.findViewById(com.jallenia.ad.R.id.ll_download)
        val ivContent: ImageView = itemView.findViewById(com.jallenia.tools.R.id.iv1)
        val ivContentSecond: ImageView = itemView.findViewById(com.jallenia.tools.R.id.iv2)
    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Its tag holds the AdBean whose ad it last requested.
         */
        val ivAd: FrameLayout = itemView.findViewById(R.id.item_wallpaper_ad)
    }
}
