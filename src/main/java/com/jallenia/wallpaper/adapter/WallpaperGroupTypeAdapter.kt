/*
 * Binds each group bean into a row that shows its name, a count line and, when groupImage is
 * non-null, a horizontal strip of the group's image URLs in a nested
 * WallpaperGroupHorizontalAdapter. Tapping the row button or any image in the strip opens the
 * group preview through CommonUtil, passing the bean's name and id. A single lazily built divider
 * decoration is shared by every nested strip that this adapter binds.
 */
package com.jallenia.wallpaper.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.wallpaper.db.BaseDbBean
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.DensityUtils

/**
 * Adapter for wallpaper groups; each item shows the group's images in a horizontal list.
 */
class WallpaperGroupTypeAdapter(val activity: Activity, data:MutableList<BaseDbBean>):BaseQuickAdapter<BaseDbBean,BaseViewHolder>(
    R.layout.item_wallpaper_group_type_layout
    ,data
) {
    companion object {
        private fun openGroupPreviewFromButton(
            adapter: WallpaperGroupTypeAdapter,
            item: BaseDbBean,
            view: View
        ) {
            CommonUtil.toGroupsImageViewPreviewActivity(
                adapter.activity,
                item.name,
                item.id
            )
        }

        private fun openGroupPreviewFromItemClick(
            adapter: WallpaperGroupTypeAdapter,
            item: BaseDbBean,
            quickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            CommonUtil.toGroupsImageViewPreviewActivity(
                adapter.activity,
                item.name,
                item.id
            )
        }
    }

    /**
     * Built on first use, then reused across all rows; size 10 dp converted to pixels, and color 0
     * gives a fully transparent gap between images.
     */
    private val itemDecoration: VerticalDividerItemDecoration by lazy {
        VerticalDividerItemDecoration.Builder(context)
            .size(DensityUtils.dpToPx(10))
            .color(0)
            .build()
    }

    override fun convert(holder: BaseViewHolder, item: BaseDbBean) {
        val tvCount = holder.getView<TextView>(R.id.tv_group_count)
        val tvName = holder.getView<TextView>(R.id.tv_group_name)
        //子布局
        val groupImageRecycler = holder.getView<RecyclerView>(R.id.fragment_group_recycler)
        // Set again on every bind, so a recycled row's button always opens the bean currently
        // shown.
        holder.getView<View>(R.id.but_group)
            .setOnClickListener {
                openGroupPreviewFromButton(
                    this@WallpaperGroupTypeAdapter,
                    item,
                    it
                )
            }
        // An empty or null name falls back to a fixed default title.
        tvName.text = if (!TextUtils.isEmpty(item.name)) item.name else "精美组图"
        tvCount.text = String.format("共%s张", item.picNum)
        // With a null groupImage, this bind leaves the nested list as it is.
        item.groupImage?.let { it ->
            groupImageRecycler.layoutManager = LinearLayoutManager(groupImageRecycler.context, LinearLayoutManager.HORIZONTAL, false)
            val horizontalDataList = ArrayList<String>()
            for (collectGroupBean in it) {
                horizontalDataList.add(collectGroupBean.url)
            }
            val horizontalAdapter = WallpaperGroupHorizontalAdapter(horizontalDataList)
            groupImageRecycler.adapter = horizontalAdapter
            // Rows are recycled, so the shared decoration may already be attached; removing it
            // first stops the gaps from stacking on each rebind.
            groupImageRecycler.removeItemDecoration(itemDecoration)
            groupImageRecycler.addItemDecoration(
                itemDecoration
            )
            // The tapped position is passed on but not used, so any image opens the whole group.
            horizontalAdapter.setOnItemClickListener{ quickAdapter, view, position ->
                openGroupPreviewFromItemClick(this@WallpaperGroupTypeAdapter,item,quickAdapter,view,position)
            }
        }

    }
}
