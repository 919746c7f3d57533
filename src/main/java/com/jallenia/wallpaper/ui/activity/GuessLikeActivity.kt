/*
 * Shows the guess-you-like screen as two pages. Each page is a GuessLikeFragment given its page
 * index, and its tab label comes from titles at the same index.
 */
package com.jallenia.wallpaper.ui.activity

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cszswallpaper.beauty.R
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityGuessLikeBinding
import com.jallenia.wallpaper.ui.fragment.GuessLikeFragment

/** 猜你喜欢 - 更多: a wallpaper page and a video page. */
class GuessLikeActivity : BaseActivity<BaseViewModel<*>, ActivityGuessLikeBinding>() {

    /**
     * Its size sets the page count, so adding a title adds a page whose index is passed to
     * GuessLikeFragment.
     */
    private val titles = arrayOf("壁纸", "视频")

    override fun getLayoutId() = R.layout.activity_guess_like

    override fun initView() {
        binding.layoutTop.titleText.setText(R.string.bind_guess_like)
        binding.layoutTop.backButton.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Position 0 is the wallpaper page and 1 is the video page, matching the order of
            // titles.
            override fun createFragment(position: Int) = GuessLikeFragment.newInstance(position)
        }
        // Labels are read from titles by the same position used for the pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }

    override fun initDataObserver() {
    }
}
