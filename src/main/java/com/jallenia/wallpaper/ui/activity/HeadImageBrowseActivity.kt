/*
 * Pages through a list of pictures, one HeadBrowseFragment per URL, with a favourite toggle for
 * the picture shown. Each page change asks CollectRepository for that picture's favourite state,
 * and each tap on the button asks it to toggle. The taps counter lets the screen drop a state
 * answer that arrives after a later tap, so an old read cannot overwrite the toggled button.
 */
package com.jallenia.wallpaper.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cszswallpaper.beauty.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityHeadImageBrowseBinding
import com.jallenia.wallpaper.dialog.fragment.HeadBrowseFragment
import unnamed.CollectRepository

/** Pages through avatars (type 4) or emoji (type 5), one picture a page; the shown one can be made a favourite. */
class HeadImageBrowseActivity : BaseActivity<BaseViewModel<*>, ActivityHeadImageBrowseBinding>() {
    /**
     * The URL and id arrays are read by the same index, so callers must pass them aligned. A
     * missing extra gives an empty pager.
     */
    private val images by lazy { intent.getStringArrayExtra("images").orEmpty() }
    private val ids by lazy { intent.getStringArrayExtra("ids").orEmpty() }
    /**
     * Passed to CollectRepository as text; 4 when the extra is absent.
     */
    private val type by lazy { intent.getIntExtra("type", 4).toString() }

    /** Taps on the favourite button so far: a collect check asked before the latest tap answers too late to count. */
    private var taps = 0

    companion object {
        fun start(activity: Activity, urls: Array<String>, ids: Array<String>, names: Array<String>, position: Int, type: Int, isEncode: Boolean) {
            activity.startActivity(
                Intent(activity, HeadImageBrowseActivity::class.java).putExtra("images", urls).putExtra("ids", ids)
                    .putExtra("position", position).putExtra("type", type)
            )
        }

        fun showImages(activity: Activity, images: Array<String>, iImageId: Array<String>, iImageName: Array<String>, currentIndex: Int, type: Int, isAutoSave: Boolean) =
            start(activity, images, iImageId, iImageName, currentIndex, type, false)
    }

    override fun getLayoutId() = R.layout.activity_head_image_browse

    override fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = images.size

            override fun createFragment(position: Int) = HeadBrowseFragment.newInstance(images[position])
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Snapshot of the tap count at the moment the check is sent.
                val asked = taps
                CollectRepository.getCollectState(type, ids[position], false) {
                    // The page check drops answers for a page the user has already swiped away
                    // from. Only an answer of 1 selects the button.
                    if (asked == taps && position == binding.viewPager.currentItem) binding.ivCollect.isSelected = it == 1
                }
            }
        })
        // false jumps to the starting page without the scroll animation.
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
        binding.ivCollect.setOnClickListener {
            // Counted before the request is sent, so a favourite check already in flight is
            // ignored when it answers.
            taps++
            CollectRepository.setCollect(type, ids[binding.viewPager.currentItem], false) {
                // A non-zero code leaves the button as it was.
                if (it != 0) return@setCollect showToast("请求服务失败！")
                // The new state is the flip of the button's own state, not a value the server
                // returned.
                binding.ivCollect.isSelected = !binding.ivCollect.isSelected
                showToast(if (binding.ivCollect.isSelected) "收藏成功" else "取消收藏")
            }
        }
    }

    override fun initDataObserver() {}
}
