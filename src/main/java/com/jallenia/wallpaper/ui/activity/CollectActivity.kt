/*
 * Builds the favourites screen from three CollectFragment pages, each given a kind number, through
 * initTabPages. Other tabbed screens share initTabPages, which titles the bar, fills a
 * FragmentAdapter and links tab labels to pages with TabLayoutMediator.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.FragmentAdapter
import com.jallenia.wallpaper.databinding.ActivityCollectBinding
import com.jallenia.wallpaper.ui.fragment.CollectFragment
import com.cszswallpaper.beauty.R

/** 我的收藏: a page per kind (wallpapers and videos, groups, avatars) of the user's favourites on the server. */
class CollectActivity : BaseActivity<BaseViewModel<*>, ActivityCollectBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_collect

    override fun initView() {
        // The order is wallpapers (2), groups (3), avatars (1); each label and its number must
        // stay paired.
        initTabPages("我的收藏", listOf("壁纸" to CollectFragment.newInstance(2), "组图" to CollectFragment.newInstance(3), "头像" to CollectFragment.newInstance(1)))
    }

    override fun initDataObserver() = Unit

    override fun getStatusBarView(): View? = findViewById(R.id.vStatusBar)
}

/** Fills layout_tab_pager: the title bar, then a tab and a page per entry of [pages]. */
internal fun BaseActivity<*, *>.initTabPages(title: String, pages: List<Pair<String, Fragment>>) {
    initTitleBar(title)
    val adapter = FragmentAdapter(this)
    // Pages are added in list order, which is the same order the mediator below reads the labels
    // from, so tab n names page n.
    pages.forEachIndexed { index, page -> adapter.addFragment(page.second, index, index.toLong()) }
    val pager = findViewById<ViewPager2>(R.id.viewPager)
    pager.adapter = adapter
    // The tabs read their labels by position from pages.
    TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), pager) { tab, position -> tab.text = pages[position].first }.attach()
}
