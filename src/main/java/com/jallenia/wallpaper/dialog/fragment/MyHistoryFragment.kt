/*
 * Shows the user's history as tabs over a ViewPager2, one child page per tab. onCreate copies the
 * type and search flag from the arguments into fields, initView hides the search row and
 * background when the flag is false, and lazyLoadData chooses the tab titles from the type and
 * builds the pager. Each title becomes a tab and a page, so the title list decides both the tab
 * order and the page order. Type 7 fills the pages with MyItemGroupFragment, every other type with
 * MyItemHistoryFragment.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.FragmentAdapter
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBinding
import com.cszswallpaper.beauty.R
import com.google.android.material.tabs.TabLayout

/**
 * @Description: 我的-历史
 */
class MyHistoryFragment : BaseLazyFragment<BaseViewModel<*>, FragmentBaseToolbarViewPagerBinding>() {
    companion object {
        /**
         * 我的类型标识
         */
        private const val MY_TYPE_KEY = "MY_TYPE_KEY"
        private const val SHOW_SEARCH = "SHOW_SEARCH"

        /**
         * The search row is shown unless the caller passes false. Both values travel in the
         * arguments Bundle and are read back in onCreate.
         */
        fun newInstance(myType: Int, showSearch: Boolean = true): MyHistoryFragment {
            val fragment = MyHistoryFragment()
            val bundle = Bundle()
            bundle.putInt(MY_TYPE_KEY, myType)
            bundle.putBoolean(SHOW_SEARCH, showSearch)
            fragment.arguments = bundle
            return fragment
        }

    }
    private var myType = 0
    private var adapter: FragmentAdapter? = null
    private var tabTitles:ArrayList<String>? = null
    private var showSearch = true

    override fun getLayoutId(): Int = R.layout.fragment_base_toolbar_view_pager

    override fun regEvent(): Boolean {
        return false
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        binding.ivClassify.visibility = View.GONE
        if (!showSearch){
            binding.llSearch.visibility = View.GONE
            binding.imageBg.visibility = View.GONE
        }
    }

    /**
     * With the default type 0 there are five tabs. Type 2 gives four tabs, and types 4 to 7 give
     * one each.
     */
    override fun lazyLoadData() {
        // Tab titles depend on the type passed in the arguments
        tabTitles = when(myType){
            2 -> arrayListOf("视频", "壁纸","组图","头像")
            4 -> arrayListOf("视频")
            5 -> arrayListOf("壁纸")
            6 -> arrayListOf("头像")
            7 -> arrayListOf("组图")
            else -> arrayListOf("视频", "壁纸","组图","头像","表情包")
        }
        initViewPager2AndTabLayout()
    }

    private fun initViewPager2AndTabLayout(){
        adapter = FragmentAdapter(requireActivity())
        // The tab tag is the title string, so the tab listener below can find its page again with
        // tabTitles.indexOf. The third addFragment argument is index * 100, for example 0, 100 and
        // 200 for the first three pages.
        tabTitles?.forEachIndexed { index, value ->
            binding.toolbar.newTab().setText(value).apply {
                tag = value
                binding.toolbar.addTab(this)
            }
            // Type 7 lists image groups, the others list history items
            if (myType == 7) adapter?.addFragment(MyItemGroupFragment.newInstance(value, myType),index, (index * 100L))
            else adapter?.addFragment(MyItemHistoryFragment.newInstance(value, myType),index, (index * 100L))
        }
        binding.viewPager.apply {
            setAdapter(this@MyHistoryFragment.adapter)
            // This keeps every page around once built, so switching tabs does not rebuild a child.
            // The !! cannot fail because adapter was set at the start of this method.
            offscreenPageLimit = this@MyHistoryFragment.adapter!!.itemCount
        }
        // Types above 3 hide the tab bar and skip tab syncing
        if (myType > 3) {
            binding.toolbar.visibility = View.GONE
            return
        }
        // Swiping selects the matching tab and tapping a tab moves the pager. The two listeners
        // keep each other in step only because tab positions and page positions share the order of
        // tabTitles.
        binding.viewPager.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.toolbar.selectTab(binding.toolbar.getTabAt(position), true)
            }
        })
        binding.toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.viewPager.currentItem = tabTitles?.indexOf(tab?.tag) ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are missing, myType stays 0 and showSearch stays true. getBoolean would
        // return false only for a Bundle that lacks the key, and newInstance always writes it.
        arguments?.let {
            myType = it.getInt(MY_TYPE_KEY)
            showSearch = it.getBoolean(SHOW_SEARCH)
        }
    }
}
