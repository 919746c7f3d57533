/*
 * Shows wallpaper records in a RecyclerView with feed ad slots placed between them. setData keeps
 * two lists in step: records holds only the wallpapers, and mData holds the same records plus an
 * AdBean after every sixth one while feed ads are not removed. getItemViewType turns each mData
 * entry into type 1 for ads or 2 for wallpapers, and onCreateViewHolder and onBindViewHolder
 * branch on that. Wallpaper taps report the record with its index in records, and ad rows ask the
 * activity field to load a feed ad.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabType
import com.cszswallpaper.beauty.R
import unnamed.FeedAdState
import unnamed.throttleClick

/**
 * Counts all records held, not each batch: with 4 shown and 5 appended, the ad follows the second
 * new one; 13 records from empty give ads after the 6th and 12th, 15 rows in all.
 */
private const val AD_INTERVAL = 6

class NewVideoWallpaperAdAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Cast to BaseActivity when an ad row binds, so it must be one before any ad slot shows.
     */
    var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) : this() {
        this.activity = activity
    }

    /**
     * Gets the index in records, not the row position, so ad rows do not shift it.
     */
    private var onItemClickListener: ((FreewallpaperDiscoverTabRecord, Int) -> Unit)? = null
    private class AdViewHolder(view: View): RecyclerView.ViewHolder(view){
        val viewAd = view.findViewById<FrameLayout>(R.id.viewAd)
    }

    private class WallpaperViewHolder(view: View): RecyclerView.ViewHolder(view){
        val ivWallpaper = view.findViewById<ImageView>(R.id.ivWallpaper)
        val tvNumLike = view.findViewById<TextView>(R.id.tvNumLike)
        val tvName = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_name)
    }

    private var records: ArrayList<FreewallpaperDiscoverTabRecord> = arrayListOf()
    /**
     * Rows as shown: each entry is a record or an AdBean.
     */
    private var mData: ArrayList<Any> = arrayListOf()

    /**
     * loaded turns true only in the ad listener; after that, binds of this slot make no request.
     */
    class AdBean {
        var loaded: Boolean = false
    }

    /**
     * Renamed on the JVM so it does not clash with getData(); both return records itself, so edits
     * made through them skip mData.
     */
    val data: ArrayList<FreewallpaperDiscoverTabRecord>
        @JvmName("records") get() = records

    fun getData() = records

    fun setOnItemClickListener(listener: (FreewallpaperDiscoverTabRecord, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnRecordClick(listener: (FreewallpaperDiscoverTabRecord, Int) -> Unit) = setOnItemClickListener(listener)

    /**
     * Shows [list], or appends it when [isLoadMore]. Unless feed ads are removed, an ad row follows
     * every [AD_INTERVAL] records.
     */
    fun setData(list: List<FreewallpaperDiscoverTabRecord>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            records.clear()
            mData.clear()
        }
        for (record in list) {
            records.add(record)
            mData.add(record)
            // FeedAdState is read per appended record, so ad rows already added stay if it
            // changes.
            if (records.size % AD_INTERVAL == 0 && !FeedAdState.isRemoved()) mData.add(AdBean())
        }
        notifyDataSetChanged()
    }

    fun setRecords(list: List<FreewallpaperDiscoverTabRecord>, isLoadMore: Boolean) = setData(list, isLoadMore)

    /**
     * The type is ignored; this always replaces the data.
     */
    fun setData(list: List<FreewallpaperDiscoverTabRecord>, type: FreewallpaperDiscoverTabType) = setData(list, false)

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mData[position] is AdBean) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WallpaperViewHolder -> {
                // Only non-AdBean entries reach this holder, and mData holds only records and
                // AdBeans, so the cast holds.
                mData[position].let { item ->
                    item as FreewallpaperDiscoverTabRecord
                    Glide.with(holder.itemView.context)
                        .load(item.coverUrl)
                        .error(R.mipmap.ic_image_loding)
                        .into(holder.ivWallpaper)
                    holder.tvNumLike.text = item.collectNum.toString()
                    holder.tvName.text = item.name
                    holder.itemView.throttleClick {
                        // indexOf returns the first equal record, so equal duplicates report the
                        // same index.
                        onItemClickListener?.invoke(item, records.indexOf(item))
                    }
                }
            }
            is AdViewHolder -> {
                if (holder.viewAd.isVisible){
                    val ad = mData[position] as AdBean
                    // Until the listener fires, each rebind of this slot requests the ad again.
                    if (!ad.loaded){
                        (activity as BaseActivity<*, *>).loadFeedAd(
                            holder.viewAd,
                            "MainWallpaperAdAdapter",
                            adListener = { ad.loaded = true }
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1){
            //广告
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main_ad, parent, false)
            AdViewHolder(view)

        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_video_wallpaper, parent, false)
            WallpaperViewHolder(view)
        }
    }



}

typealias MainWallpaperAdAdapter = NewVideoWallpaperAdAdapter
typealias GuessLikeAdAdapter = NewVideoWallpaperAdAdapter
typealias HomeMoreWallpaperAdAdapter = NewVideoWallpaperAdAdapter
