/*
 * Shows a live-wallpaper screen with three parts: a horizontal strip of newest videos, a
 * horizontal category bar and a three-column wallpaper grid inside a pull-to-refresh layout.
 * LiveData from the view model fills each adapter. A category tap stores that category's id in
 * page, and refresh, load-more and category taps all pass that id to the view model. The
 * RefreshLayout from the last refresh or load-more callback is kept so the grid observer can stop
 * its spinner when results arrive. Tapping a newest or grid video builds parallel arrays of URLs,
 * covers, ids and names and opens VideoBrowseActivity at the tapped entry.
 */
package com.jallenia.wallpaper.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.adapter.NewestVideoAdapter
import com.jallenia.wallpaper.bean.VideoItemBean
import com.jallenia.wallpaper.databinding.FragmentLiveWallpaperBinding
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.LiveWallpaperAdapter
import com.jallenia.wallpaper.ui.adapter.LiveWallpaperListAdapter
import com.jallenia.wallpaper.ui.viewmodel.LiveWallpaperViewModel
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.CollectionUtils
import unnamed.DensityUtils
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LiveWallpaperFragment : BaseLazyFragment<LiveWallpaperViewModel,FragmentLiveWallpaperBinding>(),OnLoadMoreListener, OnRefreshListener {
    private var listAdapter: LiveWallpaperListAdapter?=null
    private var categoryAdapter: LiveWallpaperAdapter?=null
    private var newestAdapter: NewestVideoAdapter?=null
    /**
     * Mirrors the newest adapter's data so click handling can read url, cover, id and name by
     * adapter position.
     */
    private var newestList: MutableList<NewestVideoModel> = mutableListOf()
    //当前选中分类的 id
    private var page = 1
    /**
     * Stays null until the first refresh or load-more callback, so the grid observer's finish
     * calls do nothing before then.
     */
    var refreshLayout : RefreshLayout? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_wallpaper
    }

    override fun initView() {
        mDatabind.apply {
            newestRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            newestRecycler.addItemDecoration(
                VerticalDividerItemDecoration.Builder(newestRecycler.context)
                    .size(DensityUtils.dp2px(10))
                    .color(0)
                    .build()
            )
            newestAdapter = NewestVideoAdapter(mutableListOf())
            newestRecycler.adapter = newestAdapter
            categoryRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            categoryAdapter = LiveWallpaperAdapter()
            categoryRecycler.adapter = categoryAdapter
            var spanCount = 3
            // Items of view type 2 take all spanCount columns and every other item takes one. For
            // example, a type-2 item gets span 3 and fills its own row.
            listRecycler.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                // 设置头布局占满一行
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (listRecycler.adapter?.getItemViewType(position)) {
                            2 -> spanCount
                            else -> 1
                        }
                    }
                }
            }
            listAdapter = LiveWallpaperListAdapter(this@LiveWallpaperFragment)
            listRecycler.adapter = listAdapter
        }
        initClickEvent()
    }

    override fun initDataObserver() {
        mViewModel.newestVideoLiveData().observe(this) {
            // The observer replaces the list, so a click always reads the latest newest data.
            newestList = it as ArrayList<NewestVideoModel>
            newestAdapter?.setList(it)
        }

        mViewModel.categoryLiveData().observe(this) {
            categoryAdapter?.setList(it)
        }

        // setList replaces the whole grid. Both finish calls run because the observer cannot tell
        // whether a refresh or a load-more produced the result.
        mViewModel.wallpaperLiveData().observe(this) { result ->
            listAdapter?.setList(result)
            if (result.isEmpty()) {
                mDatabind.emptyView.visibility = View.VISIBLE
            } else {
                mDatabind.emptyView.visibility = View.GONE
            }
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }

    override fun lazyLoadData() {
        (requireActivity() as BaseActivity<*, *>).initStateView(mDatabind.stateView,"MainFragment")
        mViewModel.loadCategories()
        mViewModel.loadNewest()
        // autoRefresh goes through the refresh listener registered in initClickEvent. That
        // listener calls onRefresh, which loads the grid for page.
        mDatabind.refreshView.autoRefresh()
    }

    /**
     * 视频列表点击事件
     */
    private fun initClickEvent() {
        // Only taps on the cover view reach onNewestChildClick. Taps elsewhere in a newest item
        // are ignored.
        newestAdapter?.addChildClickViewIds(com.jallenia.tools.R.id.fl_video_cover)
        newestAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onNewestChildClick(adapter,view,position)
        }
        categoryAdapter?.setOnItemClickListener { adapter, view, position ->
            onCategoryClick(adapter,view,position)
        }

        listAdapter?.setOnItemClickListener { adapter, view, position ->
            onListItemClick(adapter,view,position)
        }

        mDatabind.refreshView.setEnableLoadMore(true)
        mDatabind.refreshView.setOnRefreshListener(this)
        mDatabind.refreshView.setOnLoadMoreListener(this)
    }

    private fun onNewestChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            com.jallenia.tools.R.id.fl_video_cover -> {
                if (newestList.isEmpty()) return
                // A first entry with id -1 is treated as a placeholder, so the handler shows a
                // toast instead of opening the browser.
                if (newestList[0].id == -1) {
                    ToastUtils.showShort("网络请求中~")
                    return
                }
                // The four arrays share indices, so entry i in each one describes the same video.
                // position is the starting index in the browser.
                val urls: Array<String> = Array(newestList.size) {
                    newestList[it].url
                }
                val coverUrls: Array<String> = Array(newestList.size) {
                    newestList[it].cover
                }
                val ids: Array<String> = Array(newestList.size) {
                    newestList[it].id.toString()
                }
                val names: Array<String> = Array(newestList.size) {
                    newestList[it].name
                }
                VideoBrowseActivity.start(
                    requireActivity() as AppCompatActivity,
                    urls,
                    coverUrls,
                    ids,
                    names,
                    position
                )

            }

            else -> {}
        }
    }

    private fun onCategoryClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        categoryAdapter?.let { adapter ->
            adapter.selectedPosition = position
            // The whole category list is redrawn so the old and new selected items both update.
            adapter.notifyDataSetChanged()
            // The category id replaces page, so later refreshes and load-mores stay on this
            // category. refreshLayout is not updated here, so the grid observer finishes whichever
            // layout was stored last.
            page = adapter.data[position].id
            mDatabind.listRecycler.scrollToPosition(0)
            mViewModel.onRefresh(page)
        }
    }

    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        listAdapter?.let { adapter ->
            val item = CollectionUtils.getOrNull(adapter.data, position)
            // Only type-1 items open the browser. A null from getOrNull also fails this check, so
            // nothing happens.
            if (item?.itemType == 1) {
                val selectId = item.videoItemBean.id
                // Type-2 items are left out, so indices in the browser count only videos. For
                // example, the list [type2, A, B, type2, C] becomes [A, B, C], and tapping C gives
                // currentIndex 2.
                val data = adapter.data.filter {
                    it.itemType != 2
                }
                var currentIndex = 0
                val videoItems = mutableListOf<VideoItemBean>()
                data.forEachIndexed { index, liveWallpaperMultilItem ->
                    if (liveWallpaperMultilItem.videoItemBean.id == selectId) {
                        // If several items share selectId, the last match wins. If none matches,
                        // currentIndex stays 0.
                        currentIndex = index
                    }
                    videoItems.add(liveWallpaperMultilItem.videoItemBean)
                }

                val urls: Array<String> = Array(videoItems.size) {
                    videoItems[it].videoUrl
                }
                val coverUrls: Array<String> = Array(videoItems.size) {
                    videoItems[it].coverUrl
                }
                val ids: Array<String> = Array(videoItems.size) {
                    videoItems[it].id.toString()
                }
                val names: Array<String> = Array(videoItems.size) {
                    videoItems[it].name
                }
                VideoBrowseActivity.start(
                    requireActivity() as AppCompatActivity,
                    urls,
                    coverUrls,
                    ids,
                    names,
                    currentIndex
                )
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The layout is stored after the request is made, so the grid observer can finish this
        // load-more.
        mViewModel.loadMore(page)
        this.refreshLayout = refreshLayout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the first results for the stored category id and keeps the layout so the
        // observer can end the refresh.
        mViewModel.onRefresh(page)
        this.refreshLayout = refreshLayout
    }


    companion object {

    }


}
