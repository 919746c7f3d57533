/*
 * Shows one category screen as a row of tab chips above a paged image grid, with the content kind
 * picked by a class type of 2, 3 or 4 from the arguments. initView reads that type, sets up the
 * grid and starts loading the tab list for that type on the IO dispatcher. When the list arrives
 * on the main thread, chips are built and the first one is selected. Selecting a chip restyles it,
 * resets pageNo to 1 and calls getData, which requests a page for the chip's id and passes the
 * records to the adapter, appending when pageNo was above 1. Pull-to-refresh and load-more only
 * move pageNo before calling getData, and a grid tap opens a browser or preview screen depending
 * on the type.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.wallpaper.databinding.ActivityClassifyWallpaperBinding
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.model.FreewallpaperClassifyTabRecord
import com.jallenia.wallpaper.model.MemeClassModel
import com.jallenia.wallpaper.ui.adapter.FreewallpaperClassifyAdAdapter
import com.jallenia.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdStartFeedState
import unnamed.ApiClient
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ClassifyWallPaperFragment : BaseLazyFragment<BaseViewModel<*>, ActivityClassifyWallpaperBinding>(), OnRefreshListener, OnLoadMoreListener{

    /**
     * The default of 2 also applies when the argument is missing; 2 selects a two-column grid and
     * the group endpoints, while 3 and 4 use three columns.
     */
    private var classType = 2
    /**
     * Filled in server order after a successful tab load; the chip at child index i of
     * tabContainer stands for tabs[i].
     */
    private val tabs = ArrayList<FreewallpaperClassifyTabFragment.TabItem>()
    /**
     * Index of the highlighted chip in both tabs and tabContainer; it starts at 0, so the first
     * selectTab call restyles chip 0 twice and leaves it bold.
     */
    private var selectedTab = 0
    /**
     * 1-based page number sent to the server; any other value makes getData append instead of
     * replace.
     */
    private var pageNo = 1

    private var adapter: FreewallpaperClassifyAdAdapter? = null

    companion object {
        /**
         * Stores the type under the Classify_Type argument, which initView reads back.
         */
        fun newInstance(classType: Int): ClassifyWallPaperFragment {
            val fragment = ClassifyWallPaperFragment()
            val bundle = Bundle()
            bundle.putInt("Classify_Type", classType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_classify_wallpaper
    }

    override fun initDataObserver() {

    }


    override fun initView() {
        classType = arguments?.getInt("Classify_Type", 2) ?: 2

        initTabs()
        // Two columns for type 2, and three for 3, 4 or any other value.
        val spanCount = if (classType == 2) 2 else 3
        adapter = FreewallpaperClassifyAdAdapter(requireActivity())
        val gridLayoutManager = GridLayoutManager(
            requireContext(),
            spanCount
        )
        // Items with view type 1 fill a whole row; for example, with 3 columns a type-1 item takes
        // span 3 while every other item takes 1.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.getItemViewType(position) == 1) spanCount else 1
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        initListener()
    }

    private fun initTabs() {
        // A type other than 2, 3 or 4 starts no request, so no chips are built and getData is not
        // reached from here.
        when (classType) {
            2 -> {
                launch(Dispatchers.IO) {
                    // A failed request shows the failure toast, and no tabs appear.
                    runCatching { ApiClient.getWallpaperApi().getGroupClassList(HashMap()) }
                        .onSuccess {
                            // Views may only be touched on the main thread, so the response is
                            // handed to applyMemeTabs there.
                            launch(Dispatchers.Main) {
                                applyMemeTabs(it)
                            }
                        }.onFailure { onTabsFailed() }
                }
            }

            3 -> {
                launch(Dispatchers.IO) {
                    runCatching { ApiClient.getWallpaperApi().getAvatarClassList(HashMap()) }
                        .onSuccess {
                            launch(Dispatchers.Main) {
                                applyMemeTabs(it)
                            }
                        }.onFailure { onTabsFailed() }
                }
            }

            4 -> {
                launch(Dispatchers.IO) {
                    runCatching { ApiClient.getWallpaperApi().getMemeClassList(HashMap()) }
                        .onSuccess {
                            launch(Dispatchers.Main) {
                                applyMemeTabs(it)
                            }
                        }.onFailure { onTabsFailed() }
                }
            }
        }


    }

    private fun onTabsFailed() = launch(Dispatchers.Main) { ToastUtils.showShort("网络请求失败~") }

    /**
     * All three tab endpoints share this handler; a code other than "200" leaves the tab strip
     * empty with no message.
     */
    private fun applyMemeTabs(response: BaseResponse<MemeClassModel>) {
        if (response.code == "200") {
            response.data.records.forEach { item ->
                tabs.add(FreewallpaperClassifyTabFragment.TabItem(item.id.toString(), item.name))
            }
            // The index captured here is what a later click passes to selectTab, which ties chip
            // position to tabs order.
            tabs.forEachIndexed { index, item ->
                binding.tabContainer.addView(buildTabView(index, item.name))
            }
            selectFirstTab()
        }
    }

    private fun buildTabView(index: Int, name: String): View {
        // Inflated with attachToRoot false so the caller adds the view itself, while the container
        // still supplies the layout params.
        val item = LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_filter_tab,
            binding.tabContainer,
            false
        )
        item.findViewById<TextView>(R.id.tab_name).text = name
        item.setOnClickListener { onTabClick(index, it) }
        return item
    }

    private fun onTabClick(index: Int, view: View) {
        // Tapping the chip that is already selected does nothing, so page 1 is not reloaded.
        if (selectedTab == index) return
        selectTab(index)
    }

    private fun finishRefresh() {
    }

    private fun selectFirstTab() {
        selectTab(0)
        getData()
    }

    private fun setTabStyle(
        index: Int,
        typeface: Int,
        color: Int
    ) {
        // Finds the chip by child index, so index must fall within the chips added in
        // applyMemeTabs.
        binding.tabContainer.getChildAt(index)
            .findViewById<TextView>(R.id.tab_name)
            .apply {
                this.setTypeface(null, typeface)
                setTextColor(color)
            }
    }

    private fun getData() {
        // Captured before the request runs; for example, onLoadMore moving pageNo from 1 to 2
        // makes this true, so the adapter appends the new records.
        val isLoadMore = pageNo != 1
        // The chip this request is for; its answer is dropped once another chip is selected.
        val tab = selectedTab

        launch(Dispatchers.IO){
            runCatching {
                val map = HashMap<String, String>()
                map["pageNo"] = pageNo.toString()
                // Pages hold 20 records, and classId is the id string of the tab selected when the
                // request runs.
                map["pageSize"] = "20"
                map["classId"] = tabs[selectedTab].id
                // Type 2 and any unknown type use the group list endpoint, while 3 and 4 each use
                // their own.
                when(classType){
                    2-> {
                        ApiClient.getWallpaperApi().getGroupCategoryList(map)
                    }
                    3-> {
                        ApiClient.getWallpaperApi().getAvatarClassifyList(map)
                    }
                    4-> {
                        ApiClient.getWallpaperApi().getEmotTabList(map)
                    }

                    else -> {
                        ApiClient.getWallpaperApi().getGroupCategoryList(map)
                    }
                }
            }.onSuccess {
                launch(Dispatchers.Main){
                    if (tab != selectedTab) return@launch
                    if (it.code == "200") {
                        // classType is passed so the adapter can lay out the records for this
                        // type.
                        adapter?.updateData(it.data.records, isLoadMore, classType)

                        if (it.data.records.size == 0) {
                            if (!isLoadMore) {
                                finishRefresh()
                            }
                        } else {
                            finishRefresh()
                        }
                        finishRefresh()
                    } else {
                        // A non-empty server message is shown as is; otherwise the generic failure
                        // toast appears.
                        if (it.msg.isNotEmpty()) {
                            ToastUtils.showShort(it.msg)
                            if (!isLoadMore) {
                                finishRefresh()
                            } else {
                                pageNo-- // the failed page is asked for again on the next load-more
                            }
                        } else {
                            ToastUtils.showShort("网络请求失败~")
                            if (!isLoadMore) {
                                finishRefresh()
                            } else {
                                pageNo--
                            }
                        }
                    }
                }
                // Posted separately and without the tab check, so the refresh and load-more
                // spinners stop even when a stale answer is dropped.
                launch(Dispatchers.Main) {
                    binding.refreshLayout.finishRefresh(true)
                    binding.refreshLayout.finishLoadMore(true)
                }
            }.onFailure {
                launch(Dispatchers.Main){
                    if (tab != selectedTab) return@launch
                    ToastUtils.showShort("网络请求失败~")
                    if (!isLoadMore) {
                        finishRefresh()
                    } else {
                        pageNo--
                    }
                }
                launch(Dispatchers.Main) {
                    binding.refreshLayout.finishRefresh(true)
                    binding.refreshLayout.finishLoadMore(true)
                }
            }
        }
    }

    private fun initListener() {
        adapter?.setOnItemClickListener { data: FreewallpaperClassifyTabRecord, position: Int ->
            val items = adapter?.data ?: ArrayList()
            if (classType == 3 || classType == 4) {
                val imgs =
                    Array<String>(items.size) { items[it].url }
                val ids =
                    Array<String>(items.size) { items[it].id.toString() }
                val names =
                    Array<String>(items.size) { items[it].name }
                // Type 3 is passed on as mode 4 and type 4 as mode 5.
                HeadImageBrowseActivity.start(
                    requireActivity(),
                    imgs, ids, names, position, if (classType == 3) 4 else 5,
                    false
                )
            } else if (classType == 2) {
                // Groups open a preview for the tapped record alone, identified by its name and
                // id.
                CommonUtil.toGroupsImageViewPreviewActivity(
                    requireActivity(),
                    data.name,
                    data.id.toString()
                )
            }
        }
        // The fragment answers both gestures itself through onRefresh and onLoadMore.
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

    }

    override fun lazyLoadData() {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so getData sees a page above 1 and appends; on failure,
        // getData steps it back so the same page is retried.
        pageNo++
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to page 1 so getData replaces the list rather than appending.
        pageNo = 1
        getData()
    }

    private fun selectTab(index: Int) {
        setTabStyle(
            selectedTab,
            Typeface.NORMAL,
            Color.parseColor("#FF666666")
        )
        setTabStyle(
            index,
            Typeface.BOLD,
            Color.parseColor("#FF6DA0F6")
        )
        selectedTab = index
        // Switching chips always restarts from page 1 for the new class id.
        pageNo = 1
        getData()
    }


    override fun regEvent(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Records the ad-feed flag, then autoRefresh drives onRefresh so page 1 is fetched again
        // after the change.
        AdStartFeedState.setRemoved(true)
        binding.refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Same as the removal handler, but the flag is cleared before page 1 is reloaded.
        AdStartFeedState.setRemoved(false)
        binding.refreshLayout.autoRefresh()
    }

}
