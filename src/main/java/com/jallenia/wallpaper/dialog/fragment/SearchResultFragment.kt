/*
 * Shows one page of search results in a three-column grid and routes taps by type. newInstance
 * puts the type and query in arguments, and onViewCreated sends them once to wallpaperApi.search
 * and loads the records into the adapter. open then hands the adapter's whole list, with the
 * tapped position, to the screen that matches the type.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.util.CommonUtil
import kotlinx.coroutines.launch
import unnamed.ToastUtils
import unnamed.wallpaperApi

/** One tab of search results: the items of a type (1 wallpaper, 2 video, 3 group, 4 avatar, 5 emoji) whose names hold the query. */
class SearchResultFragment : Fragment() {
    /**
     * Read from arguments on every use; requireArguments throws if the fragment was not built with
     * newInstance.
     */
    private val type get() = requireArguments().getInt("type")

    val adapter = object : BaseQuickAdapter<FreewallpaperDiscoverTabRecord, BaseViewHolder>(R.layout.item_search_result) {
        override fun convert(holder: BaseViewHolder, item: FreewallpaperDiscoverTabRecord) {
            holder.setText(R.id.tv_name, item.name)
            // Falls back to url when coverUrl is empty, so a picture without a cover shows itself.
            Glide.with(holder.itemView).load(item.coverUrl.ifEmpty { item.url }).into(holder.getView(R.id.iv_cover))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> open(position) }
        // Only the first 100 matches are fetched, and no later page is requested; a missing query
        // is sent as the empty string.
        val params = hashMapOf("type" to type.toString(), "keyword" to requireArguments().getString("query", ""), "pageNo" to "1", "pageSize" to "100")
        // Tied to the view's lifecycle, so the request is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A thrown exception shows the network-failure toast; a code other than "200" shows
            // the server's msg, and the list stays as it was.
            runCatching { wallpaperApi.search(params) }
                .onSuccess { if (it.code == "200") adapter.setList(it.data.records) else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络请求失败！") }
        }
    }

    private fun open(position: Int) {
        val items = adapter.data
        // Built in adapter order, so index position in every array is the tapped item.
        val urls = Array(items.size) { items[it].url }
        val ids = Array(items.size) { items[it].id.toString() }
        val names = Array(items.size) { items[it].name }
        when (type) {
            1 -> CommonUtil.toImageViewPreviewActivity(
                requireActivity(), items.map { PreviewImageModel(it.id, 2, it.url, it.name) }, position = position, isLocalVideo = true
            )
            // The cast needs an AppCompatActivity host; in any other activity it throws.
            2 -> VideoBrowseActivity.startForResult(
                requireActivity() as AppCompatActivity, Array(items.size) { items[it].videoUrl }, urls, ids, names, position, fromSearch = true
            )
            // A group opens only the tapped group, by its name and id, not the whole list.
            3 -> CommonUtil.toGroupsImageViewPreviewActivity(requireActivity(), names[position], ids[position])
            else -> HeadImageBrowseActivity.start(requireActivity(), urls, ids, names, position, type, false)
        }
    }

    companion object {
        /**
         * Both values travel in arguments, so they are restored with the fragment.
         */
        fun newInstance(type: Int, query: String) = SearchResultFragment().apply { arguments = bundleOf("type" to type, "query" to query) }
    }
}
