/*
 * Shows a two-column grid of guess-you-like records, wallpapers when the page type passed to
 * newInstance is 0 and videos otherwise. initView reads that page type from the arguments, creates
 * the adapter with its click handler and installs the grid. lazyLoadData then calls
 * requestWallPaper, which fetches the records and hands them to the adapter. The request depends
 * on the page type and adapter set in initView, so initView has to run first. Tapping a record
 * opens either an image preview or a video browser over the whole list, starting at the tapped
 * position.
 */
package com.jallenia.wallpaper.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentGuessLickBinding
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabType
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.GuessLikeAdAdapter
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.ApiClient
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GuessLikeFragment : BaseLazyFragment<BaseViewModel<*>, FragmentGuessLickBinding>() {

    // 0 loads wallpapers, any other value loads videos
    private  var pageType:Int= 0

     companion object {
        /**
         * Stores the page type under the key PAGE_TYPE, the same key initView reads back, where a
         * missing value falls back to 0.
         */
        fun newInstance(pageType: Int): GuessLikeFragment {
            val fragment = GuessLikeFragment()
            val bundle = Bundle()
            bundle.putInt("PAGE_TYPE", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guess_lick
    }

    override fun initView() {
        pageType= arguments?.getInt("PAGE_TYPE")?:0
        adapter = GuessLikeAdAdapter(requireActivity())
        // Only the tapped record decides the branch: an empty or null videoUrl opens the image
        // preview. Either way every record in the adapter is passed, so position indexes the same
        // record in the new screen.
        adapter?.setOnRecordClick{ record: FreewallpaperDiscoverTabRecord, position: Int ->
            var recordList = adapter?.getData() ?: arrayListOf()
            if (TextUtils.isEmpty(record.videoUrl)) {
                var  imageList = ArrayList<PreviewImageModel>()
                recordList.forEach {
                    imageList.add(PreviewImageModel(it.id,2,it.url,it.name))
                }
                /**
                 * Requires the host activity to be a BaseActivity, since the context is cast to
                 * it.
                 */
                CommonUtil.toImageViewPreviewActivity(
                    this.context as BaseActivity<*, *>,
                    imageList,
                    false,
                    position,
                    2,
                        false
                )
            }else{
                // The four arrays come from the same list in the same order, so index i in each
                // describes the same record.
                VideoBrowseActivity.start(
                    this.context as BaseActivity<*, *>,
                    recordList.map { it.videoUrl }.toTypedArray(),
                    recordList.map { it.url }.toTypedArray(),
                    recordList.map { it.id.toString() }.toTypedArray(),
                    recordList.map { it.name }.toTypedArray(),
                    position,
                )
            }
        }
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, if position 0 has view type 1, it fills both columns and positions 1
            // and 2 share the next row.
            override fun getSpanSize(position: Int): Int {
                // items of view type 1 take the full row
                return if (adapter?.getItemViewType(position) == 1) 2 else 1
            }
        }
        binding?.recyclerView?.layoutManager= layoutManager
        binding?.recyclerView?.adapter=adapter
    }



    override fun lazyLoadData() {
        requestWallPaper()
    }

    private var adapter: GuessLikeAdAdapter?=null

    private fun requestWallPaper()  {
          launch {
                var   map = HashMap<String, String>()
                // Any exception from the call is caught by runCatching. It shows a short toast and
                // ends the coroutine, so the adapter keeps its current data. The query map is sent
                // empty.
                var   resp = async { runCatching { if (pageType == 0)  ApiClient.wallpaperApi.getGuessYouLikeWallpaper(map) else  ApiClient.wallpaperApi.getGuessYouLikeVideo(map) } }.await().getOrElse { return@launch ToastUtils.showShort("网络请求失败~") }
                adapter?.setData(resp.data.records, FreewallpaperDiscoverTabType.GUESS_LIKE);
            }
        }

    override fun initDataObserver() {

    }
}

/** 热门推荐's first page (精选推荐): the guess-you-like wallpapers. */
typealias HotRecommendStaticWallpaperFragment = GuessLikeFragment
