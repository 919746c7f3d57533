/*
 * Shows collected items in a three-column grid inside a SmartRefreshLayout, loading pages from
 * CollectDataHelper.queryCollectList into the items list that the adapter displays. The
 * Collect_Type argument set by newInstance picks the loading path. Type 2 uses loadCollectData,
 * which pages query kind 2 (the first argument of queryCollectList) until a short or empty page,
 * then pages kind 1; other types use getData with a single kind. onRefresh resets page and
 * isLastPage before loading and onLoadMore increments page first. Each load path ends, sometimes
 * after a chained query, with finishRefresh or finishLoadMore, and tapping an item opens a browser
 * chosen by its type.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.WallpaperTypeAdapter
import com.jallenia.wallpaper.databinding.FragmentCollectBinding
import com.jallenia.wallpaper.db.BaseDbBean
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.SpaceItemVideoDecoration
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R

import unnamed.BaseRepository
import unnamed.CollectDataHelper
import unnamed.DisplayUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @Desc: 收藏 主界面
 */
class CollectFragment :
    BaseLazyFragment<BaseViewModel<BaseRepository<*>>, FragmentCollectBinding>(),
    OnLoadMoreListener, OnRefreshListener{

    /**
     * Only loadCollectData uses this: false while paging kind 2, true once kind 2 ran out, after
     * which kind 1 is paged.
     */
    private var isLastPage: Boolean = false

    private var adapter: WallpaperTypeAdapter? = null

    /**
     * Read from the Collect_Type argument: 2 selects loadCollectData, 1 selects kind 4 in getData,
     * and any other value selects kind 3.
     */
    private var collectType = 0

    /**
     * 1-based page sent as a string; loadCollectData sets it to 0 when switching kinds so the next
     * onLoadMore increment requests page 1 of kind 1.
     */
    private var page = 1

    /**
     * Page 1 clears this list and later pages append to it, each change followed by
     * notifyDataSetChanged.
     */
    private var items = ArrayList<BaseDbBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect
    }

    override fun initView() {
        arguments?.apply {
            collectType = getInt("Collect_Type", 0)
        }
        // 10dp spacing with span 3, matching the three-column GridLayoutManager below.
        binding.recycleView.addItemDecoration(
            SpaceItemVideoDecoration(
                DisplayUtil.dp2px(
                    10,
                    requireContext()), 3)
        )
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.recycleView.layoutManager = gridLayoutManager
        adapter = WallpaperTypeAdapter(items, collectType == 1)
        binding.recycleView.adapter = adapter

        // Listeners must be attached before autoRefresh so the triggered refresh reaches onRefresh
        // and starts the first load.
        initListener()

        binding.smart.autoRefresh()
    }

    /**
     * Requires the host activity to be a BaseActivity; the rendered ad view is added into flAd.
     */
    override fun lazyLoadData() {
        (requireActivity() as BaseActivity<*, *>).loadFeedAd(
                binding.flAd
            , "CollectFragment"
            , false
            ,object : FeedAdListener{
                override fun onRenderSuccess(adView: View) {
                    binding.flAd.addView(adView)
                }
            }
        )
    }

    override fun initDataObserver() {
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * 获取收藏数据
     */
    private fun loadCollectData() {
        // Example: a refresh gets 5 results from kind 2 page 1; 5 < 20 marks kind 2 done, and
        // since 5 < 7 page becomes 1 and kind 1 page 1 is fetched at once through the else branch,
        // which finishes the refresh. With 12 results only finishRefresh runs, and kind 1 waits
        // for the next load-more.
        CollectDataHelper.queryCollectList(if (isLastPage) 1 else 2, page.toString()) { beans ->
            if (page == 1 && !isLastPage) {
                items.clear()
                if (beans.isNotEmpty()) {
                    //判断是否是最后一页
                    if (beans.size < 20) {
                        isLastPage = true
                        page = 0
                    }
                    updateEmptyView(false)
                    val newList = ArrayList<BaseDbBean>()
                    for (bean in beans) {
                        when (bean) {
                            else -> newList.add(BaseDbBean().setDataType(bean))
                        }
                    }
                    items.addAll(newList)
                    adapter?.notifyDataSetChanged()
                    if (beans.size < 7) {
                        page = 1
                        loadCollectData()
                    } else {
                        binding.smart.finishRefresh()
                    }
                } else {
                    //还未获取任何数据
                    if (collectType == 2) {
                        //初始页没有数据，加载最后一页
                        isLastPage = true
                        // An empty first page of kind 2 goes straight to kind 1 page 1, so the
                        // grid is not left empty when only kind 1 has items.
                        page = 1
                        loadCollectData()
                    } else {
                        updateEmptyView(true)
                        adapter?.notifyDataSetChanged()
                        binding.smart.finishRefresh()
                    }
                }
            } else {
                //最后一页，或者加载更多的情况
                if (beans.isNotEmpty()) {
                    //判断是否是最后一页
                    if (beans.size < 20 && !isLastPage) {
                        isLastPage = true
                        page = 0
                    }
                    val newList = ArrayList<BaseDbBean>()
                    for (bean in beans) {
                        when (bean) {
                            else -> newList.add(BaseDbBean().setDataType(bean))
                        }
                    }
                    items.addAll(newList)
                    adapter?.notifyDataSetChanged()
                    // page is 1 only when this call was chained from the first page, so that
                    // refresh also gets finishRefresh.
                    if (page == 1) binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                } else {
                    //没有数据
                    if (!isLastPage) {
                        isLastPage = true
                        page = 1
                        loadCollectData()
                    } else {
                        binding.smart.finishLoadMore()
                        // An empty kind 1 page 1 also closes a pending refresh, and the empty view
                        // shows only if kind 2 added nothing.
                        if (page == 1) {
                            binding.smart.finishRefresh()
                            binding.smart.finishLoadMore()
                            updateEmptyView(items.isEmpty())
                        }
                    }
                }

            }
        }
    }

    /**
     * Item点击事件
     */
    private val onItemClicked = OnItemClickListener { _, _, position ->
        when (val data = this.adapter?.getItem(position)) {
            null -> {}
            else -> {
                when (data.type) {
                    1 -> {
                        //视频
                        val itemsTemp = ArrayList<BaseDbBean>()
                        // Only video items are passed, so the start index is found in this
                        // filtered list; each entry uses videoUrl when set, else url.
                        items.filterTo(itemsTemp) { it.type == 1 }
                        VideoBrowseActivity.start(
                            requireActivity() as AppCompatActivity,
                            Array<String>(itemsTemp.size) {
                                when {
                                    TextUtils.isEmpty(itemsTemp[it].videoUrl) -> {
                                        itemsTemp[it].url
                                    }

                                    else -> {
                                        itemsTemp[it].videoUrl
                                    }
                                }
                            },
                            Array(itemsTemp.size) { itemsTemp[it].coverUrl },
                            itemsTemp.map { it.id.toString() }.toTypedArray(),
                            itemsTemp.map { it.name }.toTypedArray(), itemsTemp.indexOf(data), isShowDownloadBtn = false)
                    }

                    3 -> {
                        //收藏的主题
                        CommonUtil.toGroupsImageViewPreviewActivity(requireActivity(), data.name,data.id)
                    }

                    // Head images receive every item in the list, with the tapped adapter position
                    // as the start.
                    4, 5 -> {
                        //头像
                        HeadImageBrowseActivity.start(
                            requireActivity(),
                            Array(items.size) { items[it].url },
                            Array(items.size) { items[it].id },
                            Array(items.size) { items[it].name }, position, data.type, isEncode = false)
                    }

                    else -> {
                        // Only type-2 items are previewed; ids that are empty or not integers
                        // become 0.
                        val images = ArrayList<BaseDbBean>()
                        items.filterTo(images) { it.type == 2 }
                        CommonUtil.toImageViewPreviewActivity(
                            requireActivity(),
                            images.map {
                                PreviewImageModel(
                                    if (TextUtils.isEmpty(it.id)) 0 else try {
                                        Integer.parseInt(it.id)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        0
                                    },
                                    2,
                                    it.url,
                                    it.name
                                )
                            },
                            showCollect = data.type != 5,
                            currentPosition = position,
                            from = 2,
                            isEncode = false,
                            isShowDownloadBtn = false
                        )
                    }
                }

            }
        }
    }

    private fun getData() {
        // One kind, 4 when collectType is 1, else 3, with no last-page tracking, so each load-more
        // requests the next page.
        CollectDataHelper.queryCollectList(if (collectType == 1) 4 else 3, page.toString()) { beans ->
            when {
                // Page 1 replaces the list and toggles the empty view, while later pages only
                // append.
                page == 1 -> {
                    items.clear()
                    if (beans.isNotEmpty()) {
                        updateEmptyView(false)
                        val newList = ArrayList<BaseDbBean>()
                        for (bean in beans) {
                            when (bean) {
                                else -> newList.add(BaseDbBean().setDataType(bean))
                            }
                        }
                        items.addAll(newList)
                        adapter?.notifyDataSetChanged()
                    } else {
                        updateEmptyView(true)
                        adapter?.notifyDataSetChanged()
                    }
                    binding.smart.finishRefresh()
                }

                else -> {
                    if (beans.isNotEmpty()) {
                        val newList = ArrayList<BaseDbBean>()
                        for (bean in beans) {
                            when (bean) {
                                else -> newList.add(BaseDbBean().setDataType(bean))
                            }
                        }
                        items.addAll(newList)
                        adapter?.notifyDataSetChanged()
                    }
                    // finishLoadMore is always called here, even when nothing new was returned.
                    binding.smart.finishLoadMore()
                }

            }
        }
    }

    private fun initListener() {
        binding.smart.setOnRefreshListener(this)
        binding.smart.setOnLoadMoreListener(this)
        adapter?.setOnItemClickListener(onItemClicked)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before loading so the request asks for the next page; after a kind switch
        // page is 0, so this yields 1.
        page++
        if (collectType == 2) {
            loadCollectData()
        } else {
            getData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both resets are needed so loadCollectData starts again at kind 2 page 1 and its
        // first-page branch clears items.
        page = 1
        isLastPage = false
        if (collectType == 2) {
            loadCollectData()
        } else {
            getData()
        }
    }

    companion object Factory {
        /**
         * 实例化
         */
        fun newInstance(type: Int): CollectFragment {
            val fragment = CollectFragment()
            val bundle = Bundle()
            // The key must match the one initView reads.
            bundle.putInt("Collect_Type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
