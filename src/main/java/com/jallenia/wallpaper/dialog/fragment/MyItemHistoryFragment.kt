/*
 * Shows a two-column grid of locally stored entries from one of three stores (the download log,
 * collections or browse history) and opens a matching preview screen when an entry is tapped.
 * newInstance stores className and type as arguments, and onCreate reads them back before initView
 * builds the list. type picks the store and whether paging is on. className is mapped to a
 * category id for the query and decides whether cells use the head style. A refresh, whether lazy,
 * pulled or after certain activity results, resets page to 1 and calls loadData, while load more
 * increments page. Each query callback rebuilds or appends to items, notifies the adapter, toggles
 * the empty view and ends the refresh or load-more state.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.adapter.WallpaperTypeAdapter
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.jallenia.wallpaper.db.BaseDbBean
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.SpaceItemVideoDecoration
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils

import unnamed.CollectDb
import unnamed.DensityUtil
import unnamed.DownloadLogDb
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.GsonUtil
import unnamed.HistoryDb
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.LogUtils
import unnamed.NetworkUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class MyItemHistoryFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    companion object {
        /**
         * The two keys written here must match the ones onCreate reads, or className stays null
         * and loadData stops at its empty-name toast.
         */
        fun newInstance(className: String, type: Int): MyItemHistoryFragment {
            val fragment = MyItemHistoryFragment()
            val bundle = Bundle()
            bundle.putString("className_key", className)
            bundle.putInt("type_key", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only from arguments. getTypeId maps it to the query's category id, and loadView uses it
     * to choose head-style cells.
     */
    private var className: String? = null
    private var adapter: WallpaperTypeAdapter? = null
    /**
     * This picks the data source in loadData: 1 is downloads, 2 to 7 are collected, and
     * anything else is history. It is separate from each bean's own type.
     */
    private var type: Int = 0// 数据来源类型
    /**
     * Page number for the collected query. onRefresh resets it to 1 and onLoadMore increments it
     * before querying, so page 1 replaces the list and later pages append.
     */
    private var page: Int = 1

    /**
     * The list passed to the adapter. Each loader clears or appends to it and then calls
     * notifyDataSetChanged, and click handling reads it by the same position the adapter reports.
     */
    private var items: ArrayList<BaseDbBean> = arrayListOf()                       //数据内容

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_video
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView, so type is already set when loadView decides whether to enable
        // load more.
        arguments?.let {
            className = it.getString("className_key")
            type = it.getInt("type_key")
        }
    }

    override fun initView() {
        loadView()
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
        // autoRefresh shows the refresh header and fires onRefresh, so the first load goes through
        // the same page reset as a manual pull.
        mBinding.smartRefresh.autoRefresh()
    }

    /**
     * Maps the category label to the numeric id passed to every store query, for example "头像"
     * gives 4. Any unlisted or null className gives -1.
     */
    private fun getTypeId(): Int {
        return when (className) {
            "视频" -> {
                1
            }
            "壁纸" -> {
                2
            }
            "组图" -> {
                3
            }
            "头像" -> {
                4
            }
            "表情包" -> {
                5
            }
            else -> {
                -1
            }
        }
    }

    private fun loadView() {
        // These type values must match the paged collected branch in loadData (2 to 7).
        // Other sources load everything in one query.
        if (type in 2..7) {
            mBinding.smartRefresh.setEnableLoadMore(true)
            mBinding.smartRefresh.setOnLoadMoreListener(this)
        } else {
            mBinding.smartRefresh.setEnableLoadMore(false)
        }
        mBinding.smartRefresh.setOnRefreshListener(this)

        // The same two labels that getTypeId maps to 4 and 5 also switch the adapter to head-style
        // cells.
        val isHead = className == "头像" || className == "表情包"

        mBinding.recyclerView.addItemDecoration(
            SpaceItemVideoDecoration(
                DensityUtil.dp2px(10, requireContext()),
                2
            )
        )
        // Two spans, matching the span count given to the spacing decoration above.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = WallpaperTypeAdapter(items, isHead)
        mBinding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = adapter?.getItem(position)
            bean?.let {
                // The screen is chosen by the tapped bean's own type, not by the fragment's type,
                // so one list can open different browsers.
                when (bean.type) {
                    1 -> {
                        // Builds four arrays parallel to items so the browser can page through
                        // every entry starting at position. Each url falls back to url when
                        // videoUrl is empty.
                        val url = arrayOfNulls<String>(items.size)
                        for (index in items.indices) {
                            url[index] = if (TextUtils.isEmpty(items[index].videoUrl)) {
                                items[index].url
                            } else {
                                items[index].videoUrl
                            }
                        }
                        val cover = arrayOfNulls<String>(items.size)
                        for (index in items.indices) {
                            cover[index] = items[index].coverUrl
                        }
                        val id = arrayOfNulls<String>(items.size)
                        for (index in items.indices) {
                            id[index] = items[index].id.toString()
                        }

                        val name = arrayOfNulls<String>(items.size)
                        for (index in items.indices) {
                            name[index] = items[index].name
                        }
                        VideoBrowseActivity.start(
                            (requireActivity() as AppCompatActivity),
                            url,
                            cover,
                            id,
                            name,
                            position,
                            isLocal = false
                        )
                    }

                    3 -> {
                        CommonUtil.toGroupsImageViewPreviewActivity(
                            requireActivity(), bean.name, bean.id
                        )
                    }
                    // Head and sticker entries pass urls, ids and names of all items plus the
                    // tapped bean's type to the head browser.
                    4, 5 -> {
                        HeadImageBrowseActivity.start(
                            requireActivity(),
                            Array(items.size) { index ->
                                items[index].url
                            },
                            Array(items.size) { index ->
                                items[index].id
                            },
                            Array(items.size) { index ->
                                items[index].name
                            },
                            position,
                            bean.type,
                            false
                        )
                    }
                    else -> {
                        // Preview models need an Int id, so an empty or non-numeric id becomes 0.
                        // For example "42" gives 42 and "abc" gives 0 after its stack trace is
                        // printed.
                        val imageModels = arrayListOf<PreviewImageModel>()
                        items.forEach {
                            val iId = if (TextUtils.isEmpty(it.id)) {
                                0
                            } else {
                                try {
                                    it.id.toInt()
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    0
                                }
                            }
                            imageModels.add(PreviewImageModel(iId, 2, it.url, it.name))
                        }
                        CommonUtil.toImageViewPreviewActivity(
                            requireActivity(), imageModels, bean.type != 5, position, 2, false, isSupportVideo = false
                        )
                    }
                }
            }
        }
    }

    /**
     * 数据为空的展示效果
     */
    private fun nullDataView(isNull: Boolean) {
        // When empty, the message and image depend on connectivity: a network-error pair when no
        // network is available, otherwise the plain no-data pair.
        if (isNull) {
            // The visibility check skips setting a state the layout already has.
            if (mBinding.nullDataLayout.visibility != View.VISIBLE) {
                mBinding.nullDataLayout.visibility = View.VISIBLE
            }

            if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                mBinding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text =
                    mBinding.nullDataLayout.context.getText(R.string.null_data_network)
                mBinding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            } else {
                mBinding.nullDataLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                mBinding.nullDataLayout.findViewById<TextView>(R.id.tv_null_data).text =
                    mBinding.nullDataLayout.context.getText(R.string.null_data_txt)
            }
        } else {
            if (mBinding.nullDataLayout.visibility != View.GONE) {
                mBinding.nullDataLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData(refreshLayout: RefreshLayout) {
        // Without a className no category id can be derived, so the method shows a toast and
        // returns before any query.
        if (TextUtils.isEmpty(className)) {
            ToastUtils.showShort("className 传递失败！")
            return
        }
        val typeId = getTypeId()

        when (type) {
            1 -> {       //下载的
                // Download rows load in one query. The callback replaces items and always ends the
                // refresh, since load more is disabled for this source.
                DownloadLogDb.getDownloadLog(typeId) {
                    // Items are reloaded when the query returns rows and cleared when it returns
                    // none.
                    if (it.isNotEmpty()) {
                        LogUtils.d("$className 获取数据：$it")
                        nullDataView(false)
                        items.clear()

                        val beanDb = arrayListOf<BaseDbBean>()
                        it.forEach { db ->
                            val dbBean = BaseDbBean().setDataType(db)
                            try {
                                // Rows of type 3 keep a JSON array in url, which is parsed into
                                // groupImage. If parsing throws, the trace is printed and the bean
                                // is still added without group images.
                                if (db.type == 3) {
                                    dbBean.groupImage = (GsonUtil.fromJson(
                                        db.url, GsonUtil.getType(
                                            CollectGroupBean::class.java
                                        )
                                    ) as Array<CollectGroupBean>)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            beanDb.add(dbBean)
                        }

                        items.addAll(beanDb)
                        adapter?.notifyDataSetChanged()
                    } else {
                        items.clear()
                        adapter?.notifyDataSetChanged()
                        nullDataView(true)
                    }
                    refreshLayout.finishRefresh()
                }
            }
            in 2..7 -> { //收藏的
                // The page is sent as a string. The callback checks page again to decide between
                // replacing and appending.
                CollectDb.getCollect(typeId, page.toString()) {
                    // First page: replace the list or show the empty view, then end the refresh.
                    if (page == 1) {
                        if (it.isNotEmpty()) {
                            LogUtils.d("$className 获取数据：$it")
                            nullDataView(false)
                            items.clear()

                            val beanDb = arrayListOf<BaseDbBean>()
                            it.forEach { db ->
                                beanDb.add(BaseDbBean().setDataType(db))
                            }
                            items.addAll(beanDb)
                            adapter?.notifyDataSetChanged()
                        } else {
                            items.clear()
                            adapter?.notifyDataSetChanged()
                            nullDataView(true)
                        }
                        refreshLayout.finishRefresh()
                    } else {
                        // Later pages only append. An empty page leaves items as they are and just
                        // ends the load-more state.
                        if (it.isNotEmpty()) {
                            val beanDb = arrayListOf<BaseDbBean>()
                            it.forEach { db ->
                                beanDb.add(BaseDbBean().setDataType(db))
                            }
                            items.addAll(beanDb)
                            adapter?.notifyDataSetChanged()
                        }
                        refreshLayout.finishLoadMore()
                    }
                }
            }
            else -> {
                // History loads in one query, and refresh is the only state it ends.
                HistoryDb.getHistory(typeId) {
                    if (it.isNotEmpty()) {
                        LogUtils.d("$className 获取数据：$it")
                        nullDataView(false)
                        items.clear()

                        val beanDb = arrayListOf<BaseDbBean>()
                        it.forEach { db ->
                            if (!(TextUtils.isEmpty(db.url) && TextUtils.isEmpty(db.coverUrl))) {
                                val dbBean = BaseDbBean().setDataType(db)
                                try {
                                    if (db.type == 3) {
                                        dbBean.groupImage = (GsonUtil.fromJson(
                                            db.url, GsonUtil.getType(
                                                CollectGroupBean::class.java
                                            )
                                        ) as Array<CollectGroupBean>)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                beanDb.add(dbBean)
                            }
                        }
                        items.addAll(beanDb)
                        adapter?.notifyDataSetChanged()
                    } else {
                        items.clear()
                        adapter?.notifyDataSetChanged()
                        nullDataView(true)
                    }
                    refreshLayout.finishRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from any of these three request codes triggers a refresh, which reloads from
        // page 1. Other results are ignored.
        if ((requestCode == 999 || requestCode == 10089 || requestCode == 10100) && resultCode == Activity.RESULT_OK) {
            mBinding.smartRefresh.autoRefresh()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before loading, so the query asks for the next page. After the first
        // refresh, for example, this requests "2".
        page++
        loadData(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting first makes the collected branch take its replace path rather than appending.
        page = 1
        loadData(refreshLayout)
    }
}
