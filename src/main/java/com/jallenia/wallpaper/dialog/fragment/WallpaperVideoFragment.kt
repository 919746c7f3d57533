/*
 * Pages through one class of videos or wallpapers in a three-column grid with pull-to-refresh and
 * load-more. BaseLazyFragment triggers the first load through lazyLoadData. A refresh resets
 * pageNo to 1 and a load-more raises it, each before calling load, which picks one of four
 * endpoints from menuType and isRealTime. A tap hands the whole loaded list and the position to
 * the video browser or the picture preview.
 */
package com.jallenia.wallpaper.dialog.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.util.CommonUtil
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.wallpaperApi

/**
 * The list of one class on the video (menuType 1) or wallpaper (any other menuType) category pages,
 * newest first when isRealTime. A tap opens the video browser or the picture preview.
 */
class WallpaperVideoFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    /**
     * The page that load asks for: 1 replaces the list, and any higher page appends to it.
     */
    private var pageNo = 1
    /**
     * menuType defaults to 1 in newInstance, so a fragment built without it lists videos.
     */
    private val isVideo get() = requireArguments().getInt("menuType") == 1
    private val adapter = object : BaseQuickAdapter<FreewallpaperDiscoverTabRecord, BaseViewHolder>(R.layout.item_freewallpaper_classify) {
        override fun convert(holder: BaseViewHolder, item: FreewallpaperDiscoverTabRecord) {
            Glide.with(holder.itemView).load(item.coverUrl.ifEmpty { item.url }).placeholder(R.mipmap.ic_image_loding)
                .into(holder.getView(R.id.imageView))
            // The name view is hidden in every cell of this grid.
            holder.setGone(R.id.tvName, true)
        }
    }

    companion object {
        /**
         * All three values are kept in arguments and are read from there on every use.
         */
        fun newInstance(classId: Int, isRealTime: Boolean = false, menuType: Int = 1) = WallpaperVideoFragment().apply {
            arguments = bundleOf("classId" to classId, "isRealTime" to isRealTime, "menuType" to menuType)
        }
    }

    override fun getLayoutId() = R.layout.fragment_wallpaper_video

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener { _, _, position -> open(position) }
    }

    override fun initDataObserver() {}

    override fun lazyLoadData() = load()

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        load()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after the first page, load-more asks for page 2 of 21 items; only a refresh
        // brings pageNo back to 1.
        pageNo++
        load()
    }

    private fun load() {
        // Read before the coroutine starts, so the choice between appending and replacing matches
        // the page that was requested.
        val isLoadMore = pageNo != 1
        val params = hashMapOf("classId" to requireArguments().getInt("classId").toString(), "pageNo" to "$pageNo", "pageSize" to "21")
        val newest = requireArguments().getBoolean("isRealTime")
        launch {
            val response = runCatching {
                when {
                    // Order matters: both flags pick a newest list, then the type alone picks a
                    // discover list.
                    isVideo && newest -> wallpaperApi.getVideoDiscoverList(params)
                    isVideo -> wallpaperApi.getDiscoverVideos(params)
                    newest -> wallpaperApi.getWallpaperDiscoverList(params)
                    else -> wallpaperApi.getDiscoverWallpapers(params)
                }
            }.getOrNull()
            // Both finish calls run on every outcome, so no spinner stays up after a failure.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (response?.code != "200") ToastUtils.showShort(response?.msg?.ifEmpty { null } ?: "网络请求失败~")
            // A failed page gives an empty list: a load-more appends nothing, while a first page
            // clears the list and shows the empty view.
            val records = if (response?.code == "200") response.data.records else emptyList()
            if (isLoadMore) adapter.addData(records) else adapter.setList(records)
            // The empty view depends on the whole adapter, not on the last page.
            binding.nullDataView.isVisible = adapter.data.isEmpty()
        }
    }

    private fun open(position: Int) {
        val items = adapter.data
        // Videos pass videoUrl, coverUrl, id and name as parallel arrays in adapter order;
        // pictures pass PreviewImageModel items.
        if (isVideo) {
            VideoBrowseActivity.start(
                requireActivity() as AppCompatActivity, Array(items.size) { items[it].videoUrl }, Array(items.size) { items[it].coverUrl },
                Array(items.size) { items[it].id.toString() }, Array(items.size) { items[it].name }, position
            )
        } else {
            CommonUtil.toImageViewPreviewActivity(requireActivity(), items.map { PreviewImageModel(it.id, 2, it.url, it.name) }, position = position)
        }
    }
}
