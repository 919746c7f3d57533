/*
 * Shows one paged grid of records for a classify type given in the fragment arguments, and opens a
 * preview or image browser when an item is tapped. initView reads the type, builds a grid whose
 * column count depends on it, wires the listeners and fetches page one. getData calls one of three
 * API endpoints off the main thread, then on the main thread hands the records to the adapter and
 * ends both the refresh and load-more states of the refresh layout. pageNo is shared by the
 * refresh and load-more callbacks and getData: it is set before each fetch and stepped back when a
 * load-more fails. Two subscribed events store an ad-removed flag in the cache and start an
 * automatic refresh.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentHomeTabItemBinding
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import unnamed.ApiClient
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.adapter.FreewallpaperClassifyAdAdapter
import com.jallenia.wallpaper.util.CacheUtil
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabItemFragment : BaseFragment<BaseViewModel<*>, FragmentHomeTabItemBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    companion object{
        /**
         * The type is stored under "Classify_Type", the same key initView reads back; a fragment
         * made without this factory falls back to type 2.
         */
        fun newInstance(classifyType:Int):HomeTabItemFragment{
            return HomeTabItemFragment().apply{
                arguments = Bundle().apply{
                    putInt("Classify_Type",classifyType)
                }
            }
        }
    }

    /**
     * 2 gives two columns, the group endpoint and the group preview on click. 3 and 4 open the
     * image browser with types 4 and 5. Any other value uses the emote endpoint, and a click then
     * does nothing.
     */
    private var classifyType = 2
    /**
     * 1 means the first page and makes getData replace the list; any other value makes it append.
     */
    private var pageNo = 1
    private var adapter: FreewallpaperClassifyAdAdapter?= null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tab_item
    }

    override fun initView() {
        // The default 2 covers both a missing key and null arguments.
        classifyType = arguments?.getInt("Classify_Type", 2) ?:2
        adapter = FreewallpaperClassifyAdAdapter(requireActivity())
        // 创建 GridLayoutManager
        val spanCount = if(classifyType==2){
            2
        }else{
            3
        }
        val layoutManager = GridLayoutManager(requireContext(), spanCount)

        // Items of view type 1 fill a whole row. In a three-column grid such an item takes 3 spans
        // and every other item takes 1. While the adapter is null, every position takes 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 根据 itemViewType 设置跨度
                return if (adapter?.getItemViewType(position) == 1) {
                    spanCount // 占据所有列
                } else {
                    1 // 普通布局占 1 列
                }
            }
        }
        binding.classifyRecycler.layoutManager = layoutManager
        binding.classifyRecycler.adapter = adapter

        initListener()

        getData()
    }

    private fun initListener() {
        // The click handler gets the tapped item and its position in the adapter's data; an empty
        // list is used if the adapter is gone.
        adapter?.setOnItemClickListener { item, position ->
            val lists = adapter?.data ?:arrayListOf()
            when(classifyType){
                2->{
                    CommonUtil.toGroupsImageViewPreviewActivity(requireActivity(),item.name,item.id.toString())
                }
                3->{
                    // The three arrays are mapped from the same list in the same order, so index i
                    // names the same record in each, and position indexes into all of them.
                    val iImage = lists.map { it.url }.toTypedArray()
                    val iImageId = lists.map { it.id.toString() }.toTypedArray()
                    val iImageName = lists.map { it.name }.toTypedArray()
                    HeadImageBrowseActivity.showImages(
                        activity = requireActivity(),
                        images = iImage,
                        iImageId = iImageId,
                        iImageName = iImageName,
                        currentIndex = position, // 指定当前显示的图片索引
                        type = 4,
                        isAutoSave = false
                    )
                }
                4->{
                    val iImage = lists.map { it.url }.toTypedArray()
                    val iImageId = lists.map { it.id.toString() }.toTypedArray()
                    val iImageName = lists.map { it.name }.toTypedArray()
                    HeadImageBrowseActivity.showImages(
                        activity = requireActivity(),
                        images = iImage,
                        iImageId = iImageId,
                        iImageName = iImageName,
                        currentIndex = position, // 指定当前显示的图片索引
                        type = 5,
                        isAutoSave = false
                    )
                }
            }
        }
        // The fragment implements both listeners itself, so pulls land in onRefresh and
        // onLoadMore.
        binding.smartRefresh.setOnRefreshListener(this@HomeTabItemFragment)
        binding.smartRefresh.setOnLoadMoreListener(this)
    }

    override fun initDataObserver() {
    }

    private fun stopRefreshing() {


    }

    private fun getData(){
        // Captured before the coroutine starts, so a later change to pageNo cannot flip this
        // request between replacing and appending.
        val isLoadMore = pageNo != 1
        launch(Dispatchers.IO) {
            // runCatching sends any exception thrown by the request to onFailure; the value of the
            // when expression is the response.
            kotlin.runCatching {
                val params = HashMap<String, String>()
                params["pageNo"] = pageNo.toString()
                // Example: type 3 on page 2 sends pageNo=2, pageSize=20 and classId=1 to
                // getAvatarTabList, while type 2 sends classId=0 to getGroupList.
                params["pageSize"] = 20.toString()
                when (classifyType) {
                    2 -> {
                        params["classId"] = 0.toString()
                        ApiClient.getWallpaperApi().getGroupList(params)
                    }
                    3 -> {
                        params["classId"] = 1.toString()
                        ApiClient.getWallpaperApi().getAvatarTabList(params)
                    }
                    else -> {
                        params["classId"] = 1.toString()
                        ApiClient.getWallpaperApi().getEmotClassifyTab(params)
                    }
                }
            }.onSuccess { response ->
                // 处理成功响应
                launch(Dispatchers.Main) {
                    // The response code is compared as the string "200".
                    if(response.code == "200") {
                        adapter?.updateRecords(response.data.records, isLoadMore, classifyType)
                        if (response.data.records.size == 0) {
                            if(!isLoadMore) {
                                stopRefreshing()
                            }
                        } else {
                            stopRefreshing()
                        }
                        stopRefreshing()
                    }else if (response.msg.isNotEmpty()) {
                        //正常返回，有错误提示
                        ToastUtils.showShort(response.msg)
                        // When the server returns an error message, a failed load-more lowers
                        // pageNo again.
                        if(!isLoadMore) {
                            stopRefreshing()
                        } else {
                            pageNo-- // the failed page is asked for again on the next load-more
                        }
                    } else {
                        // A non-200 response with an empty message gets a generic toast instead.
                        ToastUtils.showShort("网络请求失败~")
                        if(!isLoadMore) {
                            stopRefreshing()
                        } else {
                            pageNo--
                        }
                    }
                }
                // This runs for every successful response, whatever its code, and ends both states
                // because the code does not track whether a refresh or a load-more started the
                // request.
                launch(Dispatchers.Main) {
                    binding.smartRefresh.finishRefresh(true)
                    binding.smartRefresh.finishLoadMore(true)
                }
            }.onFailure {
                // A thrown error is handled like an error response. Example: page 3 fails, pageNo
                // drops to 2, and the next load-more asks for page 3 again.
                launch(Dispatchers.Main) {
                    ToastUtils.showShort("网络请求失败~")
                    if(!isLoadMore) {
                        stopRefreshing()
                    } else {
                        pageNo--
                    }
                }
                launch(Dispatchers.Main) {
                    binding.smartRefresh.finishRefresh(true)
                    binding.smartRefresh.finishLoadMore(true)
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the fetch, so getData sees pageNo > 1 and appends. On failure the
        // counter steps back.
        pageNo ++
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes getData replace the adapter's records instead of appending.
        pageNo = 1
        getData()
    }


    override fun regEvent(): Boolean {
        return true
    }

    /**
     * 移除信息流
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event:RemoveAdStartFeed){
        // The flag is saved before autoRefresh, which starts the layout's refresh and so reaches
        // onRefresh and reloads page one.
        CacheUtil.setAdRemoved(true)
        binding.smartRefresh.autoRefresh()
    }

    /**
     * 加载信息流
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event:AddAdStartFeed){
        // This sets the same flag as the removal event, but to false, then reloads page one in the
        // same way.
        CacheUtil.setAdRemoved(false)
        binding.smartRefresh.autoRefresh()
    }

}
