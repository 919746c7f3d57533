/*
 * Hosts a three-page pager of ClassifyWallPaperFragment pages under a tab bar with custom tab
 * views, and bolds the selected tab's title. Each page index maps to a fixed variety value passed
 * to newInstance. adStates records, per position, whether an ad has already been requested.
 * showAdIfNeeded calls sqAd on the hosting BaseActivity only when that flag is 0, and then sets it
 * to 1. It runs when a tab is selected, and on the current page after the app returns from the
 * background.
 */
package com.jallenia.wallpaper.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentFilterBinding
import com.jallenia.wallpaper.ui.activity.ClassifyWallPaperFragment
import com.cszswallpaper.beauty.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import unnamed.HonorStatusManager

class FilterFragment : BaseFragment<BaseViewModel<Nothing>,FragmentFilterBinding>() {

    private val tabTitles = arrayListOf("精美组图", "表情包","头像")
    /**
     * Indexed by tab position: 1 means an ad was already requested for that page, and 0 means the
     * next check requests one. Position 0 starts at 1 and onResume resets only positions 1 to 3,
     * so the first tab never triggers sqAd here.
     */
    private val adStates = arrayListOf(1, 0, 0, 0)
    
    override fun getLayoutId(): Int = R.layout.fragment_filter

    override fun initDataObserver() {

    }

    override fun initView() {

        //状态栏透明和间距处理
        ImmersionBar.with(this).transparentStatusBar().statusBarView(binding.titleBar).init()

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 gives variety 2, position 1 gives 4 and position 2 gives 3; any other
                // position also falls through to 2.
                val variety = when (position) {
                    1 -> 4
                    2 -> 3
                    else -> 2
                }
                return ClassifyWallPaperFragment.newInstance(variety)
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tab_item, binding.tabLayout, false)
            val tabName = view.findViewById<TextView>(R.id.tab_name)
            tabName.text = tabTitles[position]

            // 初始化第一个Tab的样式
            if (position == 0) {
                tabName.textSize = 16f
                tabName.setTextColor(Color.BLACK)
                tabName.setTypeface(null, Typeface.BOLD)
            }
            tab.customView = view
        }.attach()
        
        setupTabListener()
    }



    override fun onResume() {
        super.onResume()
        HonorStatusManager.queryHonorStatus()
        //判断是否从后台切换到前台
        SQAdManager.isFromBack().let { isBack ->
            if(isBack){
                //每次从后台切换到前台时，重置广告状态
                adStates[1] = 0
                adStates[2] = 0
                adStates[3] = 0
                
                // 显示当前选中页面的广告
                val currentPosition = binding.viewPager.currentItem
                showAdIfNeeded(currentPosition)
            }
        }
    }
    
    /**
     * 如果需要则显示广告
     * @param position 当前选中的Tab位置
     */
    private fun showAdIfNeeded(position: Int) {
        if (adStates[position] == 0) {
            adStates[position] = 1
            (requireActivity() as BaseActivity<*, *>).sqAd()
        }
    }

    /**
     * 设置Tab切换监听器
     */
    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 提升选中Tab的标题样式
                tab?.customView?.findViewById<TextView>(R.id.tab_name)?.apply {
                    textSize = 16f
                    setTextColor(Color.BLACK)
                    setTypeface(null, Typeface.BOLD)
                }
                
                // 显示对应广告
                tab?.let {
                    // Selecting a page whose flag is 0 requests an ad. Tapping the already
                    // selected tab goes to onTabReselected, which does nothing.
                    showAdIfNeeded(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 降低未选中Tab的标题样式
                tab?.customView?.findViewById<TextView>(R.id.tab_name)?.apply {
                    // Unselected titles drop to 13f grey normal text, the counterpart of the 16f
                    // bold black style set on selection.
                    textSize = 13f
                    setTextColor(Color.parseColor("#FF999999"))
                    setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

}
