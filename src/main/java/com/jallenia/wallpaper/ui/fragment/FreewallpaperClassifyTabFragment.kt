/*
 * Shows a paged grid of wallpapers, rankings, style groups, avatar themes and memes under five top
 * tabs, each with its own row of sub-tabs. Choosing a top tab through selectTab stores selectedTab
 * and rebuilds the classifyTab TabLayout from the matching TabItem list. Selecting a sub-tab puts
 * its id in classId, resets pageNo to 1 and calls getData. getData sends the page request on
 * Dispatchers.IO and applies the reply on Dispatchers.Main only if selectedTab and classId still
 * match the values captured when it started. Pull-to-refresh and load-more reuse getData after
 * resetting or advancing pageNo, and an item click opens a viewer chosen by selectedTab.
 */
package com.jallenia.wallpaper.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperClassifyTabBinding
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.FreewallpaperClassifyAdAdapter
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiClient
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.NetworkUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.clickWithDebounce
import unnamed.parseColorOrDefault

/**
 * Implements both refresh listeners itself, so onRefresh and onLoadMore are the only paths into
 * getData besides sub-tab selection.
 */
class FreewallpaperClassifyTabFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFreewallpaperClassifyTabBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {
    companion object

    /**
     * Index of the active top tab, 0 to 4; read by the click handler, by getData and by its
     * stale-reply check.
     */
    private var selectedTab = 0
    private var adapter: FreewallpaperClassifyAdAdapter? = null
    /**
     * Numeric id of the selected sub-tab, parsed from the tab's String tag; sent as rankingType
     * for rankings and as classId for every other endpoint.
     */
    private var classId = 0

    /**
     * The first two lists are filled with fixed entries in initTabData; the last three are filled
     * from server replies.
     */
    private val categoryTabs = ArrayList<TabItem>()  // 分类列表
    private val rankingTabs = ArrayList<TabItem>()   // 榜单列表
    private val styleTabs = ArrayList<TabItem>()     // 风格列表
    private val themeTabs = ArrayList<TabItem>()     // 主题列表
    private val memeTabs = ArrayList<TabItem>()      // 表情列表

    /**
     * 1-based page counter; getData treats 1 as a fresh load and any other value as a load-more.
     */
    private var pageNo = 1
    override fun getLayoutId() = R.layout.fragment_freewallpaper_classify_tab

    override fun initDataObserver() {

    }

    /**
     * initTabData runs first so the fixed category and ranking lists exist before any selectTab
     * rebuilds the sub-tab row.
     */
    override fun initView() {

        // 初始化tab数据
        initTabData()

        // 动态设置TabLayout的分隔线
        val tabLayout = mDataBinding.classifyTab.getChildAt(0) as LinearLayout
        // The TabLayout's first child is taken as the LinearLayout holding the tab views, and the
        // cast throws if it is not one; middle dividers put the drawable only between neighbouring
        // tabs, not at the ends.
        tabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        tabLayout.dividerDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider_freewallpaper_classify_tab
        )
        // Clicks are routed by selectedTab rather than by the item, and every viewer except the
        // style one gets the whole adapter list so it can page away from the clicked position.
        adapter = FreewallpaperClassifyAdAdapter(requireActivity()).apply {
            setOnItemClick { item, position ->
                val dataList = adapter?.data ?: arrayListOf()
                when (selectedTab) {
                    0 -> {
                        // 壁纸 - 秀图
                        val imageList = ArrayList<PreviewImageModel>()
                        dataList.forEach {
                            imageList.add(
                                PreviewImageModel(
                                    it.id,
                                    2,
                                    it.url,
                                    it.name
                                )
                            )
                        }
                        // The context cast requires the host activity to be a BaseActivity and
                        // throws ClassCastException otherwise; the same holds for the other
                        // viewers started below.
                        CommonUtil.toImageViewPreviewActivity(
                            this@FreewallpaperClassifyTabFragment.context as BaseActivity<*, *>,
                            imageList,
                            position = position,
                            type = 2,
                            isLocal = false
                        )
                    }

                    // Ranking items choose their viewer one by one: wallpaperType 1 opens the
                    // image preview, and any other value opens VideoBrowseActivity with parallel
                    // arrays built from the whole list.
                    1 -> {
                        // 榜单
                        if (item.wallpaperType == 1) {
                            // 图片跳秀图
                            val imageList = ArrayList<PreviewImageModel>()
                            dataList.forEach {
                                imageList.add(
                                    PreviewImageModel(
                                        it.id,
                                        2,
                                        it.url,
                                        it.name
                                    )
                                )
                            }
                            CommonUtil.toImageViewPreviewActivity(
                                this@FreewallpaperClassifyTabFragment.context as BaseActivity<*, *>,
                                imageList,
                                position = position,
                                type = 2,
                                isLocal = false
                            )

                        } else {
                            // 视频跳视频
                            VideoBrowseActivity.start(
                                this@FreewallpaperClassifyTabFragment.context as BaseActivity<*, *>,
                                Array(dataList.size) { dataList[it].videoUrl },
                                Array(dataList.size) { dataList[it].url },
                                Array(dataList.size) { dataList[it].id.toString() },
                                Array(dataList.size) { dataList[it].name },
                                position
                            )
                        }
                    }
                    // Style items open a group preview for that single group, by name and id,
                    // instead of a list.
                    2 -> {
                        // 风格
                        CommonUtil.toGroupsImageViewPreviewActivity(
                            requireActivity(),
                            item.name, item.id.toString(), isLocal = false
                        )
                    }
                    // Themes and memes both open HeadImageBrowseActivity with url, id and name
                    // arrays of equal length; they differ only in the 4 or 5 passed after
                    // position.
                    3 -> {
                        // 主题 - 头像
                        HeadImageBrowseActivity.start(
                            this@FreewallpaperClassifyTabFragment.context as BaseActivity<*, *>,
                            Array(dataList.size) { dataList[it].url },
                            Array(dataList.size) { dataList[it].id.toString() },
                            Array(dataList.size) { dataList[it].name },
                            position,
                            4, true
                        )
                    }
                    4 -> {
                        // 表情包
                        HeadImageBrowseActivity.start(
                            this@FreewallpaperClassifyTabFragment.context as BaseActivity<*, *>,
                            Array(dataList.size) { dataList[it].url },
                            Array(dataList.size) { dataList[it].id.toString() },
                            Array(dataList.size) { dataList[it].name },
                            position,
                            5, true
                        )
                    }
                }
            }
        }

        // Three columns, and the lookup lets view type 1 take all three. Example: view types 0, 0,
        // 1, 0 lay out as two cells, then a full-width row, then one cell on a new row.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // 设置Span大小查找器
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 类型为1的条目占满整行
                return if (adapter?.getItemViewType(position) == 1) {
                    3
                } else {
                    // 其他条目占用1列
                    1
                }
            }
        }
        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = adapter

        // Both listeners point at this fragment, whose onRefresh and onLoadMore only set pageNo
        // before calling getData.
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)

        // 第一个tab
        mDataBinding.clTab1.clickWithDebounce {
            selectTab(0)
        }
        mDataBinding.clTab2.clickWithDebounce {
            selectTab(1)
        }
        mDataBinding.clTab3.clickWithDebounce {
            selectTab(2)
        }
        mDataBinding.clTab4.clickWithDebounce {
            selectTab(3)
        }
        mDataBinding.clTab5.clickWithDebounce {
            selectTab(4)
        }
        // Sub-tab selection is what starts loading: reloadTabsData adds the tabs and then selects
        // the first one, which arrives here.
        mDataBinding.classifyTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // The tag must be a String holding an integer; anything else throws here.
                classId = (tab.tag as String).toInt()
                // 需要加载数据
                pageNo = 1
                getData()
                // 滚动到顶部
                mDataBinding.classifyTab.postDelayed({
                    mDataBinding.recyclerView.scrollToPosition(0)
                }, 500)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the current sub-tab does nothing, so tapping it again does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Rebuilds the current top tab, which on first load is the wallpaper tab at index 0.
     */
    override fun lazyLoadData() {
        selectTab(selectedTab)
    }

    /**
     * 选择Tab
     * @param position 要选中的tab位置：0-壁纸 1-榜单 2-风格 3-主题 4-表情
     */
    private fun selectTab(position: Int) {
        // All five indicators and labels are reset first, so afterwards exactly one is highlighted
        // for positions 0 to 4 and none for any other value.
        mDataBinding.tab1Indicator.visibility = View.INVISIBLE
        mDataBinding.tab1Text.setTextColor("#121212".parseColorOrDefault())
        mDataBinding.tab2Indicator.visibility = View.INVISIBLE
        mDataBinding.tab2Text.setTextColor("#121212".parseColorOrDefault())
        mDataBinding.tab3Indicator.visibility = View.INVISIBLE
        mDataBinding.tab3Text.setTextColor("#121212".parseColorOrDefault())
        mDataBinding.tab4Indicator.visibility = View.INVISIBLE
        mDataBinding.tab4Text.setTextColor("#121212".parseColorOrDefault())
        mDataBinding.tab5Indicator.visibility = View.INVISIBLE
        mDataBinding.tab5Text.setTextColor("#121212".parseColorOrDefault())
        when (position) {
            0 -> {
                // 壁纸
                mDataBinding.tab1Indicator.visibility = View.VISIBLE
                mDataBinding.tab1Text.setTextColor("#FFB015".parseColorOrDefault())
            }

            1 -> {
                // 榜单
                mDataBinding.tab2Indicator.visibility = View.VISIBLE
                mDataBinding.tab2Text.setTextColor("#689EF7".parseColorOrDefault())
            }

            2 -> {
                // 风格
                mDataBinding.tab3Indicator.visibility = View.VISIBLE
                mDataBinding.tab3Text.setTextColor("#FF82B1".parseColorOrDefault())
            }

            3 -> {
                // 主题
                mDataBinding.tab4Indicator.visibility = View.VISIBLE
                mDataBinding.tab4Text.setTextColor("#DBA2FF".parseColorOrDefault())
            }

            4 -> {
                // 表情
                mDataBinding.tab5Indicator.visibility = View.VISIBLE
                mDataBinding.tab5Text.setTextColor("#36EC8F".parseColorOrDefault())
            }
        }
        // 重新加载分类列表数据
        selectedTab = position
        // selectedTab is stored before the rebuild so that any getData started by the new sub-tabs
        // requests the new top tab.
        reloadTabsData(position)
    }

    /**
     * Style, theme and meme lists come from asynchronous requests in initTabData; if one has not
     * finished or has failed, its list is empty, the row stays empty and no sub-tab selection or
     * load follows.
     */
    private fun reloadTabsData(position: Int) {
        // 清空TabLayout
        mDataBinding.classifyTab.removeAllTabs()

        // 根据选中的tab获取对应的标签列表数据
        val tabList = when (position) {
            0 -> categoryTabs
            1 -> rankingTabs
            2 -> styleTabs
            3 -> themeTabs
            4 -> memeTabs
            else -> null
        }

        // 动态添加标签
        tabList?.forEach { item ->
            val tab = mDataBinding.classifyTab.newTab()
            tab.text = item.name
            // The id String becomes the tag that onTabSelected parses back into classId.
            tab.tag = item.id
            mDataBinding.classifyTab.addTab(tab)
        }
        // Selection is posted so it runs after the tabs are attached; if the first tab is already
        // selected, the call reaches onTabReselected, which does nothing.
        mDataBinding.classifyTab.post {
            selectFirstTab()  // 重置到第一个tab
        }
    }

    /**
     * 加载数据
     */
    private fun getData() {
        // Example: onRefresh sets pageNo to 1, so isLoadMore is false; onLoadMore raises it to 2,
        // so isLoadMore is true and is passed to setData with the records.
        val isLoadMore = pageNo != 1
        // The top tab and sub-tab this request is for; its answer is dropped once either changes.
        val tab = selectedTab
        val id = classId

        // The request body reads pageNo, selectedTab and classId when it runs on the IO thread,
        // not the captured copies; only the reply check uses tab and id.
        launch(Dispatchers.IO) {
            val rs = runCatching {
                val params = HashMap<String, String>()
                params["pageNo"] = pageNo.toString()
                // Page size is fixed at 20.
                params["pageSize"] = "20"
                // Any selectedTab outside 1 to 4 falls through to the wallpaper endpoint.
                when (selectedTab) {
                    1 -> {  // 榜单
                        // Only rankings send the sub-tab id as rankingType.
                        params["rankingType"] = classId.toString()
                        ApiClient.getApiService().getRankingList(params)
                    }

                    2 -> {   // 风格
                        params["classId"] = classId.toString()
                        ApiClient.getApiService().getGroupCategoryList(params)
                    }

                    3 -> {  // 主题
                        params["classId"] = classId.toString()
                        ApiClient.getApiService().getAvatarClassifyList(params)
                    }

                    4 -> {  // 表情
                        params["classId"] = classId.toString()
                        ApiClient.getApiService().getEmotTabList(params)
                    }

                    else -> {  // 壁纸
                        params["classId"] = classId.toString()
                        ApiClient.getApiService().getWallpaperTabList(params)
                    }
                }
            }
            rs.onSuccess {
                launch(Dispatchers.Main) {
                    // Drops a reply whose top tab or sub-tab changed during the request. Example:
                    // request made for classId 4, user picks sub-tab 5 before it returns, 4 != 5,
                    // so nothing is shown and pageNo is not stepped back.
                    if (tab != selectedTab || id != classId) return@launch
                    if (it.code == "200") {
                        adapter?.setData(it.data.records, isLoadMore, selectedTab)
                        // An empty first page shows the empty view; an empty later page leaves the
                        // list and view as they are, with pageNo still advanced.
                        if (it.data.records.size == 0) {
                            if (!isLoadMore) {
                                nullDataView(true)
                            }
                        } else {
                            nullDataView(false)
                        }
                    } else {
                        // The server's msg is shown when present, else a fixed message; either way
                        // a first page shows the empty view and a load-more steps pageNo back.
                        if (it.msg.isNotEmpty()) {
                            ToastUtils.showShort(it.msg)
                            if (!isLoadMore) {
                                nullDataView(true)
                            } else {
                                pageNo-- // the failed page is asked for again on the next load-more
                            }
                        } else {
                            ToastUtils.showShort("网络请求失败~")
                            if (!isLoadMore) {
                                nullDataView(true)
                            } else {
                                pageNo--
                            }
                        }
                    }
                }
                // Kept outside the stale check, so the spinners stop even when the reply is
                // dropped; both are finished because getData does not know which gesture started
                // it.
                launch(Dispatchers.Main) {
                    mDataBinding.refreshLayout.finishRefresh(true)
                    mDataBinding.refreshLayout.finishLoadMore(true)
                }
            }.onFailure {
                launch(Dispatchers.Main) {
                    if (tab != selectedTab || id != classId) return@launch
                    ToastUtils.showShort("网络请求失败~")
                    if (!isLoadMore) {
                        nullDataView(true)
                    } else {
                        pageNo--
                    }
                }
                launch(Dispatchers.Main) {
                    mDataBinding.refreshLayout.finishRefresh(true)
                    mDataBinding.refreshLayout.finishLoadMore(true)
                }
            }
        }
    }

    /**
     * 选中第一个标签
     */
    private fun selectFirstTab() {
        // Does nothing when the row has no tabs.
        mDataBinding.classifyTab.getTabAt(0)?.select()
    }

    /**
     * 设置空数据视图
     */
    private fun nullDataView(isShow: Boolean) {
        // Both views are looked up inside nullDataLayout on every call and may be null, hence the
        // safe calls below.
        val nullDataImage = mDataBinding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
        val nullDataText = mDataBinding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data)
        if (isShow) {
            // Visibility is swapped only on a change, but the image and text below are refreshed
            // on every show.
            if (mDataBinding.nullDataLayout.visibility != View.VISIBLE) {
                mDataBinding.recyclerView.visibility = View.GONE
                mDataBinding.nullDataLayout.visibility = View.VISIBLE
            }
            // The empty view reads as no data when a network is reported available and as a
            // network error otherwise.
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                nullDataImage?.setImageResource(R.mipmap.ic_null_data)
                nullDataText?.text = requireContext().getText(R.string.null_data_txt)
            } else {
                nullDataImage?.setImageResource(R.mipmap.icon_error_network)
                nullDataText?.text = requireContext().getText(R.string.null_data_network)
            }
        } else {
            if (mDataBinding.nullDataLayout.visibility != View.GONE) {
                mDataBinding.recyclerView.visibility = View.VISIBLE
                mDataBinding.nullDataLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 初始化Tab数据
     */
    private fun initTabData() {
        // 分类tab
        categoryTabs.add(TabItem("4", "动漫"))
        // List order is display order; the entry just above, id 4, becomes the first sub-tab and
        // is the one loaded when the wallpaper tab opens.
        categoryTabs.add(TabItem("5", "风景"))
        categoryTabs.add(TabItem("3", "明星"))
        categoryTabs.add(TabItem("9", "影视"))
        categoryTabs.add(TabItem("7", "宠物"))
        categoryTabs.add(TabItem("6", "汽车体育"))
        categoryTabs.add(TabItem("16", "可爱"))
        categoryTabs.add(TabItem("8", "美女"))
        categoryTabs.add(TabItem("10", "游戏"))
        categoryTabs.add(TabItem("17", "情侣"))
        categoryTabs.add(TabItem("2", "潮图"))
        categoryTabs.add(TabItem("18", "古风"))
        categoryTabs.add(TabItem("19", "标志"))
        categoryTabs.add(TabItem("20", "非主流"))
        categoryTabs.add(TabItem("21", "搞笑"))
        categoryTabs.add(TabItem("22", "节日"))
        categoryTabs.add(TabItem("24", "生活"))
        categoryTabs.add(TabItem("25", "植物"))

        // 榜单tab
        rankingTabs.add(TabItem("1", "新图榜"))
        // These ids are sent as rankingType, not classId.
        rankingTabs.add(TabItem("2", "热图榜"))
        rankingTabs.add(TabItem("3", "飙升榜"))
        rankingTabs.add(TabItem("4", "精选榜"))
        rankingTabs.add(TabItem("5", "特色榜"))

        // 风格
        launch(Dispatchers.IO) {
            // The three lists are fetched in parallel and filled on the main thread, where
            // reloadTabsData reads them; a thrown error or a non-200 code adds nothing, and
            // entries that arrive after their top tab is shown appear only when it is selected
            // again.
            val rs = runCatching {
                ApiClient.getApiService().getGroupClassList(HashMap())
            }
            rs.onSuccess {
                launch(Dispatchers.Main) {
                    if (it.code == "200") {
                        it.data.records.forEach {
                            styleTabs.add(TabItem(it.id.toString(), it.name))
                        }
                    }
                }
            }
        }

        // 主题
        launch(Dispatchers.IO) {
            val rs = runCatching {
                ApiClient.getApiService().getAvatarClassList(HashMap())
            }
            rs.onSuccess {
                launch(Dispatchers.Main) {
                    if (it.code == "200") {
                        it.data.records.forEach {
                            themeTabs.add(TabItem(it.id.toString(), it.name))
                        }
                    }
                }
            }
        }

        // 表情
        launch(Dispatchers.IO) {
            val rs = runCatching {
                ApiClient.getApiService().getMemeClassList(HashMap())
            }
            rs.onSuccess {
                launch(Dispatchers.Main) {
                    if (it.code == "200") {
                        it.data.records.forEach {
                            memeTabs.add(TabItem(it.id.toString(), it.name))
                        }
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before getData, so pageNo != 1 and the response is treated as a load-more.
        // A failed load-more steps it back.
        pageNo++
        getData()
    }

    /**
     * Restarts at page 1 for the current sub-tab, so isLoadMore is false and a failure shows the
     * empty view instead of stepping pageNo back.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        getData()
    }

    /**
     * id holds the numeric sub-tab id as a String, which must parse as Int when the tab is
     * selected.
     */
    class TabItem(val id: String, val name: String)
}
