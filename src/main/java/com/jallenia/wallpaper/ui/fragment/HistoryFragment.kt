/*
 * Shows a three-column grid of the user's downloaded, browsed or collected wallpaper records, with
 * a row of pill-shaped tabs that filter them by media type. The integer argument set by
 * newInstance decides which source is used and which tabs are built. initView builds the tabs and
 * selects tab 0, which starts a refresh. onRefresh passes to one of three loaders, each of which
 * refills the shared items list, updates the adapter and empty view, and ends the refresh. Tapping
 * a cell opens a video, group, head-image or image preview screen, chosen by the record's type,
 * and a feed ad is placed lazily.
 */
package com.jallenia.wallpaper.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.shape.ShapeTextView
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.adapter.WallpaperTypeAdapter
import com.jallenia.wallpaper.databinding.FragmentHistoryBinding
import com.jallenia.wallpaper.db.BaseDbBean
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.SpaceItemVideoDecoration
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import unnamed.BaseRepository
import unnamed.CollectDbHelper
import unnamed.DownloadDbHelper
import unnamed.HistoryDbHelper
import unnamed.JsonUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.ScreenUtil
import unnamed.SizeUtil

/**
 * 历史记录
 */
class HistoryFragment :
    BaseLazyFragment<BaseViewModel<BaseRepository<*>>, FragmentHistoryBinding>(),
    OnRefreshListener {
    /**
     * Created in initView over the items list, so it stays null until then; every use goes through
     * a safe call.
     */
    private var adapter: WallpaperTypeAdapter? = null
    private val tabTitles = mutableListOf<String>()

    /**
     * The same list instance is given to the adapter and refilled by each loader with clear and
     * addAll, followed by notifyDataSetChanged, so the grid and the click handler always read the
     * same records.
     */
    private var items = ArrayList<BaseDbBean>()


    /**
     * -1 means no tab is styled as selected yet; selectTab restyles the old tab only when this is
     * not -1.
     */
    private var selectedTab = -1
    /**
     * Picks the data source in onRefresh: 0 is downloads, 1 is browse history, 2 is collections;
     * any other value makes a refresh load nothing.
     */
    private var historyType: Int = 0
    /**
     * Builds one unselected tab with the grey text and light fill that resetTabStyle restores
     * later; index is captured for the click handler.
     */
    private fun createTabView(index: Int, title: String): ShapeTextView {
        val tabView = ShapeTextView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                SizeUtil.dp(34)
            ).apply {
                marginEnd = SizeUtil.dp(10)
            }
            setPadding(SizeUtil.dp(17), 0, SizeUtil.dp(17), 0)
            gravity = Gravity.CENTER
            textSize = 14f
            text = title
            setTextColor(Color.parseColor("#FF999999"))
        }

        // shapeBuilder is reached through safe calls, so if it is null the tab simply keeps no
        // rounded background.
        tabView.shapeBuilder
            ?.setCornersRadius(SizeUtil.dp(18))
            ?.setSolidColor(Color.parseColor("#FFF6F6F6"))
            ?.applyTo(tabView)

        // index must equal the tab's child position in tabLayout, because resetTabStyle and
        // highlightTab look tabs up with getChildAt(index).
        tabView.setOnClickListener { selectTab(index) }


        return tabView
    }

    /**
     * Tapping the already-selected tab does nothing. Otherwise the old tab is restyled, the new
     * one highlighted, and a refresh is started.
     */
    private fun selectTab(index: Int) {
        if (index == selectedTab) return

        if (selectedTab != -1) {
            resetTabStyle(selectedTab)
        }

        highlightTab(index)
        // Set before autoRefresh, because the loaders read selectedTab to choose which record
        // types to query.
        selectedTab = index
        requireBinding().smartRefresh.autoRefresh()
    }

    /**
     * Restores the unselected look built in createTabView: grey text, light fill, normal weight.
     */
    private fun resetTabStyle(index: Int) {
        val tabView = requireBinding().tabLayout.getChildAt(index) as ShapeTextView
        tabView.shapeBuilder
            ?.setSolidColor(Color.parseColor("#FFF6F6F6"))
            ?.applyTo(tabView)
        tabView.setTextColor(Color.parseColor("#FF999999"))
        tabView.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Selected look: blue text on a pale blue fill, in bold.
     */
    private fun highlightTab(index: Int) {
        val tabView = requireBinding().tabLayout.getChildAt(index) as ShapeTextView
        tabView.shapeBuilder
            ?.setSolidColor(Color.parseColor("#FFE1ECFF"))
            ?.applyTo(tabView)
        tabView.setTextColor(Color.parseColor("#FF6DA0F6"))
        tabView.setTypeface(null, Typeface.BOLD)
    }


    /**
     * Asks the hosting activity to load a feed ad keyed by this fragment's name; the rendered view
     * is added to flAd only when rendering succeeds.
     */
    override fun lazyLoadData() {
        (requireActivity() as BaseActivity<*, *>).loadFeedAd(
            requireBinding().flAd,
            "HistoryFragment",
            false,
            object : FeedAdListener{
                override fun onRenderSuccess(adView: View) {
                    requireBinding().flAd.addView(adView)
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    /**
     * The argument has to be read before initTabs, because both the tab titles and the loader used
     * depend on historyType.
     */
    override fun initView() {
        val arguments = this.arguments
        if (arguments != null) {
            // With no arguments bundle, historyType stays 0, so the fragment shows downloads.
            historyType = arguments.getInt("History_Type")
        }

        initTabs()

        requireBinding().smartRefresh.setOnRefreshListener(this)

        // Spacing of 10dp for a span count of 3, matching the three-column GridLayoutManager set
        // next.
        requireBinding().recycleView.addItemDecoration(
            SpaceItemVideoDecoration(
                ScreenUtil.dp2px(
                    10,
                    requireContext()
                ), 3
            )
        )
        requireBinding().recycleView.layoutManager = GridLayoutManager(requireContext(), 3)

        adapter = WallpaperTypeAdapter(items, false)

        requireBinding().recycleView.adapter = adapter

        // Routes by record type: 1 is video, 3 is a group, 4 or 5 go to the head-image browser,
        // and everything else goes to the image preview.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position)

            if (item != null) {
                // The video browser receives only the type-1 records, so the start index is the
                // item's position within that filtered list rather than the adapter position.
                if (item.type == 1) {
                    // 视频类型的历史记录

                    val videos = items.filter { bean ->
                        bean.type == 1
                    }

                    val videoArray = Array(videos.size) {
                        val video = videos[it]
                        // Falls back to the generic url when a record has no videoUrl.
                        var url = video.videoUrl
                        if (TextUtils.isEmpty(url)) {
                            url = video.url
                        }
                        url
                    }

                    val coverArray = Array(videos.size) {
                        videos[it].coverUrl
                    }
                    val nameArray = Array(videos.size) {
                        videos[it].name
                    }

                    val idArray = Array(videos.size) {
                        videos[it].id.toString()
                    }
                    VideoBrowseActivity.start(
                        requireActivity() as AppCompatActivity,
                        videoArray,
                        coverArray,
                        idArray,
                        nameArray, videos.indexOf(item), isLocal = false
                    )
                } else if (item.type == 3) {
                    // 进入组图页面
                    CommonUtil.toGroupsImageViewPreviewActivity(
                        requireActivity(),
                        item.name,
                        item.id
                    )

                } else if (item.type == 4||item.type == 5) {
                    // Unlike the other branches, the whole items list is passed, so the adapter
                    // position can be used directly as the start index.
                    val urls = Array(items.size) {
                        items[it].url
                    }
                    val ids = Array(items.size) {
                        items[it].id
                    }
                    val names = Array(items.size) {
                        items[it].name
                    }
                    HeadImageBrowseActivity.start(
                        requireActivity(),
                        urls,
                        ids,
                        names, position, item.type, false
                    )
                } else {
                    // Only type-2 records are sent as wallpapers, and the start index is the
                    // item's position among them.
                    val images = items.filter { bean ->
                        bean.type == 2
                    }
                    val wallpapers = ArrayList<PreviewImageModel>()
                    images.forEach { bean ->
                        val model = PreviewImageModel(
                            wallpaperId = if (!TextUtils.isEmpty(bean.id)) {
                                // A non-numeric id, for example "abc", is logged and becomes 0; an
                                // empty id also becomes 0, and "123" becomes 123.
                                try {
                                    bean.id.toInt()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    0
                                }
                            } else 0,
                            type = 2,
                            url = bean.url,
                            name = bean.name,
                        )
                        wallpapers.add(model)
                    }
                    // 图片
                    CommonUtil.toImageViewPreviewActivity(
                        requireActivity(),
                        wallpapers,
                        item.type != 5,
                        images.indexOf(item),
                        2,
                        isUserLiked = false,
                        isAis = false
                    )
                }
            }
        }
    }

    /**
     * linearContent is the empty-state view: it is shown when a query returns no rows and hidden
     * otherwise.
     */
    private fun setEmptyViewVisible(visible: Boolean) {
        if (visible) {
            requireBinding().linearContent.visibility = View.VISIBLE
        } else {
            requireBinding().linearContent.visibility = View.GONE
        }
    }

    /**
     * 获取下载条目
     */
    private fun loadDownloadHistory() {
        // Download tabs map to record types: tab 0 to 3, tab 1 to 4, tab 2 to both 1 and 2, and
        // tab 3 (or any other index) to 5. These four cases match the four tabs that initTabs
        // builds for downloads.
        val type = when (selectedTab) {
            0 -> intArrayOf(3)
            1 -> intArrayOf(4)
            2 -> intArrayOf(1,2)
            else -> intArrayOf(5)
        }

        // items is cleared before branching and both branches notify the adapter, so rows from the
        // previous tab disappear even when the new query is empty.
        DownloadDbHelper.getDownloadDbByTypes(type) { list ->
            items.clear()
            if (list.isNotEmpty()) {
                setEmptyViewVisible(false)
                val records = ArrayList<BaseDbBean>()
                list.forEach {
                    val bean = BaseDbBean().setDataType(it)
                    try {
                        // For type 3, url holds a JSON array of CollectGroupBean that is parsed
                        // into the group images. If parsing fails, the error is logged and the
                        // record is still added without group images.
                        if (it.type == 3) {
                            val groups: Array<CollectGroupBean> = JsonUtil.fromJson(
                                it.url,
                                JsonUtil.arrayTypeOf(
                                    CollectGroupBean::class.java
                                )
                            )
                            bean.setGroupImage(groups)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    records.add(bean)
                }
                items.addAll(records)

                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyDataSetChanged()
                setEmptyViewVisible(true)
            }
            // Called in both branches, so the refresh indicator always stops once the query
            // answers.
            requireBinding().smartRefresh.finishRefresh(true)
        }
    }

    /**
     * 获取历史
     */
    private fun loadHistory() {
        // Tab 0 queries type 2 and tab 1 queries type 1, matching the two tabs built for
        // non-download sources.
        val curType = if (selectedTab == 0) 2 else 1
        HistoryDbHelper.getHistoryByType(curType) { list ->
            items.clear()
            if (list.isNotEmpty()) {
                setEmptyViewVisible(false)
                val records = ArrayList<BaseDbBean>()
                list.forEach {

                    // Records with neither url nor coverUrl are skipped, and type 3 is skipped
                    // below. If every row is skipped, the grid ends up empty while the empty view
                    // stays hidden, because only the raw list's emptiness is checked.
                    if (TextUtils.isEmpty(it.url) && TextUtils.isEmpty(it.coverUrl)) {
                        return@forEach
                    }

                    val bean = BaseDbBean().setDataType(it)
                    if (it.type != 3) {
                        records.add(bean)
                    }
                }
                items.addAll(records)
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyDataSetChanged()
                setEmptyViewVisible(true)
            }
            requireBinding().smartRefresh.finishRefresh(true)
        }
    }


    /**
     * 获取收藏
     */
    private fun loadCollectHistory() {
        // Same tab-to-type mapping as loadHistory. Type-3 collections are left out of the grid.
        val type = if (selectedTab == 0) 2 else 1
        CollectDbHelper.getCollectByType(type) { list ->
            items.clear()
            if (list.isNotEmpty()) {
                setEmptyViewVisible(false)
                val records = ArrayList<BaseDbBean>()
                list.forEach {
                    val bean = BaseDbBean().setDataType(it)
                    if (it.type != 3) {
                        records.add(bean)
                    }
                }
                items.addAll(records)

                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyDataSetChanged()
                setEmptyViewVisible(true)
            }
            requireBinding().smartRefresh.finishRefresh(true)
        }
    }

    override fun initDataObserver() {

    }


    /**
     * Triggered by autoRefresh in selectTab or by pulling down; the chosen loader reads
     * selectedTab at the time it is called.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (historyType == 0) {
            loadDownloadHistory()
        } else if (historyType == 1) {
            loadHistory()
        } else if (historyType == 2) {
            loadCollectHistory()
        }
    }

    /**
     * Downloads get four tabs and the other sources get two, which matches the type mappings in
     * the loaders. Tabs are added in title order, so each tab's child index equals its title
     * index.
     */
    private fun initTabs() {
        if (historyType == 0) {
            tabTitles.add("组图")
            tabTitles.add("头像")
            tabTitles.add("壁纸")
            tabTitles.add("表情包")
        } else {
            tabTitles.add("静态壁纸")
            tabTitles.add("动态壁纸")
        }


        // 添加TAB到容器
        tabTitles.forEachIndexed { index, title ->
            requireBinding().tabLayout.addView(createTabView(index, title))
        }

        // 默认选中第一个TAB
        selectTab(0)
    }

    companion object {
        // 提供新实例
        fun newInstance(type: Int): HistoryFragment {
            return HistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("History_Type", type)
                }
            }
        }
    }
}
