/*
 * Shows classify records in a RecyclerView and adds one ad row after each batch passed to setData.
 * It keeps two lists. data holds only records and supplies the index reported on click. rows holds
 * records plus the shared AD marker and drives positions and view types. setData replaces or
 * appends to both lists, and the other setters all forward to it. Ad rows are empty FrameLayouts
 * that the hosting BaseActivity fills during binding.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cszswallpaper.beauty.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.model.FreewallpaperClassifyTabRecord
import unnamed.AdStartFeedState

/**
 * The classify grids (class type 2 groups, shown with their names; 3 avatars; 4 emoji; others
 * pictures and videos). Each page of records is followed by a feed-ad row (view type 1) unless feed
 * ads are removed. A click reports the record and its index in [data].
 */
class FreewallpaperClassifyAdAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Records only, so the index passed to the click listener does not count ad rows.
     */
    val data = ArrayList<FreewallpaperClassifyTabRecord>()
    /**
     * What the RecyclerView shows: records and AD markers in display order.
     */
    private val rows = ArrayList<Any>()
    private var classType = 0
    private var onItemClick: ((FreewallpaperClassifyTabRecord, Int) -> Unit)? = null

    fun setData(records: List<FreewallpaperClassifyTabRecord>, isLoadMore: Boolean, classType: Int) {
        this.classType = classType
        // A replace clears both lists together so that data and rows stay in step.
        if (!isLoadMore) {
            data.clear()
            rows.clear()
        }
        data.addAll(records)
        rows.addAll(records)
        // An empty batch adds no ad row, so repeated empty load-mores do not stack ads.
        if (records.isNotEmpty() && !AdStartFeedState.isRemoved()) rows.add(AD)
        notifyDataSetChanged()
    }

    fun updateData(records: List<FreewallpaperClassifyTabRecord>, isLoadMore: Boolean, classType: Int) =
        setData(records, isLoadMore, classType)

    fun updateRecords(records: List<FreewallpaperClassifyTabRecord>, isLoadMore: Boolean, classType: Int) =
        setData(records, isLoadMore, classType)

    fun setOnItemClickListener(listener: (FreewallpaperClassifyTabRecord, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemClick(listener: (FreewallpaperClassifyTabRecord, Int) -> Unit) = setOnItemClickListener(listener)

    override fun getItemCount() = rows.size

    /**
     * Compared by identity with the single AD object, so no record is ever taken for an ad row.
     */
    override fun getItemViewType(position: Int) = if (rows[position] === AD) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        if (viewType == 1) FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        else LayoutInflater.from(parent.context).inflate(R.layout.item_freewallpaper_classify, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position]
        if (item !is FreewallpaperClassifyTabRecord) {
            val box = holder.itemView as FrameLayout
            // A recycled box may still hold an earlier ad, so it is cleared before a new one is
            // requested.
            box.removeAllViews()
            (activity as? BaseActivity<*, *>)?.showFeedAd(box, "FreewallpaperClassifyAdAdapter")
            return
        }
        Glide.with(holder.itemView).load(item.url).placeholder(R.mipmap.ic_image_loding)
            .into(holder.itemView.findViewById<ImageView>(R.id.imageView))
        holder.itemView.findViewById<TextView>(R.id.tvName).apply {
            text = item.name
            isVisible = classType == 2
        }
        // indexOf returns the first record equal to this one, so among equal records the first
        // one's index is reported.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item, data.indexOf(item)) }
    }

    private companion object {
        /**
         * One shared marker object; rows holds a reference to it for each ad.
         */
        val AD = Any()
    }
}
