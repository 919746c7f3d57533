/*
 * Shows a two-column grid of trend wallpapers with a feed ad slot above or beside it. initView
 * builds the grid and adapter, then asks the view model to fetch data, and the list reaches the
 * adapter through the listData observer. Tapping an item first goes through the host activity's ad
 * step and then opens search with that item's name and video flag. Two bus events toggle the
 * shared AdStatus flag, either hiding the ad slot or showing it again and loading a new feed ad.
 */
package com.jallenia.wallpaper.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.jallenia.wallpaper.decoration.GridDividerItemDecoration
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.ui.adapter.TrendsWallpaperAdapter
import com.jallenia.wallpaper.ui.viewmodel.TrendsWallpaperFragmentViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdStatus
import unnamed.DensityUtils

class TransWallpaperFragment : BaseLazyFragment<TrendsWallpaperFragmentViewModel, FragmentStaticWallpaperBinding>() {

   /**
    * Null until initView assigns it; anyone can read it, but only this class can replace it.
    */
   var adapter: TrendsWallpaperAdapter?=null
       private set

    override fun getLayoutId():Int{
        return R.layout.fragment_static_wallpaper
    }

    override fun initDataObserver() {
        // Each emission replaces the whole list; an emission that arrives while adapter is still
        // null is dropped by the safe call.
        viewModel.listData.observe(this){
            adapter?.setList(it)
        }
    }

    override fun initView() {
        binding.recycleView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycleView.addItemDecoration(GridDividerItemDecoration(2,DensityUtils.dp(9),DensityUtils.dp(10)))
        adapter = TrendsWallpaperAdapter()
        binding.recycleView.adapter = adapter

        viewModel.getData()

        // The lambda reads adapter.data at click time, so position indexes the list currently
        // shown; the search page opens only inside the afterAd callback.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.data?.let {
                (requireActivity() as BaseActivity<*, *>).showAdBeforeAction (
                    afterAd = {
                        CommonUtil.toSearchActivityWithQueryText(
                            requireContext(),
                            it[position].name,
                            it[position].isVideo
                        )
                    }
                )
            }
        }
    }

    override fun lazyLoadData() {
        //加载广告
        (requireActivity() as BaseActivity<*, *>).showFeedAd(binding.flAd,"TransWallpaperFragment")
    }

    /**
     * Runs on the main thread because it changes view visibility, and sets the same AdStatus flag
     * that UserFragment sets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        AdStatus.setRemoved(true)
        binding.flAd.visibility = View.GONE
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        AdStatus.setRemoved(false)
        binding.flAd.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).showFeedAd(binding.flAd,"TransWallpaperFragment")
    }
}

/** 热门推荐's trends page. */
typealias HotRecommendTransWallpaperFragment = TransWallpaperFragment
