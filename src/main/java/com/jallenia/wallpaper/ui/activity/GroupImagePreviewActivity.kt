/*
 * Shows the images of one group in a two-column grid, loaded page by page from the wallpaper API,
 * and lets the user collect or uncollect the whole group. initView reads the intent extras first,
 * because groupsId and fromSearch feed the collect calls and every request. loadData then starts
 * an auto-refresh, which calls onRefresh and fetches page 1; pulling up calls onLoadMore and
 * fetches the next page. Each response is handled on the main thread. It fills groupList, which
 * the adapter shares, and after a non-empty first page it saves a browsing-history record.
 */
package com.jallenia.wallpaper.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.databinding.ActivityGroupImagePreviewBinding
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.model.GroupsWallpaperModel
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiClient
import unnamed.CollectRepository
import unnamed.HistoryRepository
import unnamed.LogUtil
import unnamed.NetworkUtil

/**
 * @desc   : 组图预览详情
 */
class GroupImagePreviewActivity : BaseAdActivity<BaseViewModel<*>, ActivityGroupImagePreviewBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Local mirror of the group's collect state. getCollectState sets it at start, and each tap on
     * ivCollect flips it before the repository call returns.
     */
    private var collected = false
    private var title: String = ""
    private var fromSearch = false // 是否从搜索进入
    /**
     * Stored as a string of the int extra, so a missing extra becomes "-1". That value is sent as
     * classId, and it stops the history record from being saved.
     */
    private var groupsId: String = "" //组详情id
    /**
     * The adapter is built on this same list object, so adding to it or clearing it and then
     * calling notifyDataSetChanged is how the grid updates.
     */
    private val groupList = mutableListOf<GroupsWallpaperModel>()
    private val adapter: GroupsAdapter = GroupsAdapter(groupList)
    /**
     * Page number of the last request. onRefresh resets it to 1 and onLoadMore raises it before
     * each fetch.
     */
    private var page = 1

    /**
     * Defaults to true and is replaced by the "showInterstitial" extra in parseIntentExtras, which
     * runs before the check in initView.
     */
    private var showInterstitial: Boolean = true //是否显示全屏广告

    override fun getLayoutId(): Int {
        return R.layout.activity_group_image_preview
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Must run before the collect wiring below, since getCollectState and setCollect use
        // groupsId and fromSearch.
        parseIntentExtras()

        if (showInterstitial) {
            showInterstitialAd()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this@GroupImagePreviewActivity, 2)
        binding.recyclerView.adapter = adapter
        // Builds one PreviewImageModel per loaded item, so the viewer can move through the whole
        // loaded list, starting at the tapped position.
        adapter.setOnItemClickListener { adapter, view, position ->
            val previewImageList = mutableListOf<PreviewImageModel>()
            for (item in groupList) {
                previewImageList.add(
                    PreviewImageModel(
                        groupList[position].id,
                        3,
                        item.url,
                        item.name
                    )
                )
            }
            CommonUtil.toImageViewPreviewActivity(
                context = this@GroupImagePreviewActivity,
                previewImageModels = previewImageList,
                isNeedInsertAd = true,
                position = position,
                style = 3,
                isNeedPlayVideo = false,
                isLocalVideo = fromSearch,
                needPlacePic = true
            )
        }

        binding.ivCollect.setOnClickListener {
            // The flag is flipped before the call, so the callback reads the new state. If it is
            // now true the group was just collected, otherwise uncollected.
            this@GroupImagePreviewActivity.collected = collected.not()
            CollectRepository.setCollect(
                type = "3",
                mapId = groupsId,
                fromSearch
            ) {
                if (collected) {
                    binding.ivCollect.isSelected = true
                    showToast("收藏成功")
                } else {
                    binding.ivCollect.isSelected = false
                    showToast("取消收藏")
                }
                // Marks the result as OK after any toggle, so the calling screen can tell that the
                // collect state may have changed.
                setResult(RESULT_OK)
            }
        }
        // Reads the stored state once. A value of 1 means collected, and both the icon and the
        // local flag follow it.
        CollectRepository.getCollectState("3", groupsId, fromSearch) {
            binding.ivCollect.isSelected = it == 1
            collected = it == 1
        }
    }

    override fun loadData() {
        // autoRefresh fires onRefresh, which loads page 1; the list is not fetched directly from
        // here.
        super.loadData()
        //获取组图列表
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 解析上个界面传来的值
     */
    private fun parseIntentExtras() {
        val title = intent.getStringExtra("title")
        // Falls back to the default title when the extra is null or empty, so the non-null
        // assertion is reached only for a non-empty string.
        this.title = if (TextUtils.isEmpty(title)) "精美组图" else title!!
        binding.titleBar.tvTitle.text = this.title
        binding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        fromSearch = intent.getBooleanExtra("isFromSearch", false)
        groupsId = intent.getIntExtra("groupsId", -1).toString()
        showInterstitial = intent.getBooleanExtra("showInterstitial", true)
    }

    /**
     * Switches between the empty or error layout and the content. The collect icon is hidden while
     * the empty layout shows and is shown again otherwise.
     */
    private fun toggleNullData(isNull: Boolean) {
        if (isNull) {
            if (binding.emptyLayout.visibility != View.VISIBLE) {
                binding.emptyLayout.visibility = View.VISIBLE
            }
            // Picks the message and image by network state: the "no data" pair when a network is
            // available, the network-error pair when it is not.
            if (NetworkUtil.isNetworkAvailable(this)) {
                binding.emptyLayout.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.emptyLayout.context.getText(
                        R.string.null_data_txt
                    )
                binding.emptyLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
            } else {
                binding.emptyLayout.findViewById<TextView>(R.id.tv_null_data).text =
                    binding.emptyLayout.context.getText(
                        R.string.null_data_network
                    )
                binding.emptyLayout.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
            binding.ivCollect.visibility = View.GONE
        } else {
            if (binding.emptyLayout.visibility != View.GONE) {
                binding.emptyLayout.visibility = View.GONE
            }
            binding.ivCollect.visibility = View.VISIBLE
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // A refresh restarts from page 1. Its result replaces groupList instead of adding to it.
        getWallpaperList(pageNo = page, isLoadMore = false, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is increased before the request. With 100 records per page, the second load
        // asks for records 101 to 200.
        page++
        getWallpaperList(pageNo = page, isLoadMore = true, refreshLayout)
    }

    /**
     * 获取组详情列表
     */
    private fun getWallpaperList(pageNo: Int, isLoadMore: Boolean, refreshLayout: RefreshLayout) {
        // The network call runs on the IO dispatcher inside runCatching, so a thrown exception
        // goes to onFailure and not to the caller.
        launch(Dispatchers.IO) {
            runCatching {
                ApiClient.wallpaperApi.getGroupPicList(
                    hashMapOf(
                        "classId" to groupsId,
                        "pageSize" to "100",
                        "pageNo" to pageNo.toString()
                    )
                )
            }.onSuccess {
                // Views and groupList are changed only on the main thread. The refresh or
                // load-more spinner is stopped first, whatever the response code is.
                withContext(Dispatchers.Main) {
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    // Only the string code "200" counts as success. Any other code shows the
                    // server message, or a generic text with the code when the message is empty,
                    // plus the empty layout.
                    if (it.code == "200") {
                        if (!isLoadMore) {
                            // For a refresh, an empty first page shows the empty layout and leaves
                            // the old list as it was. A non-empty page replaces it entirely.
                            if (it.data.records.isNotEmpty()) {
                                groupList.clear()
                                // Collects the same records as CollectGroupBean entries. They are
                                // serialised to JSON as the content of the history record.
                                var collectGroupList = mutableListOf<CollectGroupBean>()

                                for (item in it.data.records) {
                                    groupList.add(GroupsWallpaperModel(item.groupId, item.url, name = item.name))

                                    collectGroupList.add(
                                        CollectGroupBean(
                                            item.id.toString(),
                                            item.name,
                                            item.url
                                        )
                                    )

                                }
                                adapter.notifyDataSetChanged()
                                toggleNullData(false)
                                // The history record is saved only when a real group id was
                                // passed; "-1" means the extra was missing.
                                if (groupsId != "-1") {
                                    //保存浏览记录
                                    val record = HistoryBean(
                                        type = 3,
                                        content = GsonUtils.toJson(collectGroupList),
                                        url = "",
                                        date = System.currentTimeMillis(),
                                        contentName = title,
                                        atlasId = groupsId
                                    )
                                    HistoryRepository.saveHistory(record) { success ->
                                        if (success) {
                                            LogUtil.d("保存组图浏览记录成功")
                                        } else {
                                            LogUtil.d("保存组图浏览记录失败")
                                        }
                                    }
                                }
                            } else {
                                toggleNullData(true)
                            }
                        } else {
                            // For load-more, the records are appended without a success check on
                            // emptiness. An empty page adds nothing and leaves the empty layout
                            // alone.
                            for (item in it.data.records) {
                                groupList.add(GroupsWallpaperModel(item.groupId, item.url, name = item.name))
                            }
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        if (!TextUtils.isEmpty(it.msg)) {
                            ToastUtils.showShort(it.msg)
                            toggleNullData(true)
                        } else {
                            ToastUtils.showShort("请求服务失败！${it.code}")
                            toggleNullData(true)
                        }
                    }
                }
            }.onFailure {
                // Any thrown error, such as a network or parsing failure, stops the matching
                // spinner and shows the empty layout, for both refresh and load-more.
                withContext(Dispatchers.Main) {
                    if (isLoadMore) {
                        refreshLayout?.finishLoadMore()
                    } else {
                        refreshLayout?.finishRefresh()
                    }
                    toggleNullData(true)
                }
            }
        }
    }

    //========================================Adapter===========================================
    inner class GroupsAdapter(mData: MutableList<GroupsWallpaperModel>) :
        BaseQuickAdapter<GroupsWallpaperModel, BaseViewHolder>(
            R.layout.item_group_image_preview,
            mData
        ) {
        /**
         * Sizes each cell from the screen before loading. The image is center-cropped with rounded
         * corners, and the loading icon is used as both placeholder and error image.
         */
        override fun convert(holder: BaseViewHolder, item: GroupsWallpaperModel) {
            val imageView = holder.itemView.findViewById<ImageView>(R.id.imageView)
            imageView.layoutParams.let {
                // Half the screen width and a third of its height, each minus 10 px. On a
                // 1080×2340 screen that gives 530×770 px per cell.
                it.width = ScreenUtils.getScreenWidth() / 2 - 10
                it.height = ScreenUtils.getScreenHeight() / 3 - 10
            }
            Glide.with(imageView)
                .applyDefaultRequestOptions(
                    RequestOptions().transform(CenterCrop(), RoundedCorners(25))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                ).load(item.url).into(imageView)
        }
    }
}
