/*
 * Pages the home tab between HotSelectionFragment and LiveWallpaperFragment, with tab labels taken
 * from tabTitles by position.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cszswallpaper.beauty.R
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentMainBinding

/** The home tab: the featured page and the live wallpapers. */
class MainFragment : BaseFragment<BaseViewModel<*>, FragmentMainBinding>() {
    /**
     * Its size sets the page count. Position 0 creates the featured page and every other position
     * a LiveWallpaperFragment, so a third title would add a second live-wallpaper page.
     */
    private val tabTitles = arrayListOf("精选", "动态壁纸")

    override fun getLayoutId() = R.layout.fragment_main

    override fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment =
                if (position == 0) HotSelectionFragment() else LiveWallpaperFragment()

            override fun getItemCount() = tabTitles.size
        }
        // Labels are read by the same position createFragment uses, keeping tabs and pages
        // aligned.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    override fun initDataObserver() {}

    companion object {
        fun getInstance() = MainFragment()
    }
}
