/*
 * Shows hot-recommended wallpapers in a two-page ViewPager2, with a static-wallpaper fragment and
 * a trans-wallpaper fragment, under two text tabs. initView reads the optional "position" and
 * "title" extras and fills fragmentList before it attaches the adapter. It also links the tabs to
 * the pager: a tap only calls setCurrentItem, and the page callback alone recolors both tabs.
 */
package com.jallenia.wallpaper.ui.activity

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityHotRecommendBinding
import com.jallenia.wallpaper.ui.fragment.HotRecommendStaticWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.HotRecommendTransWallpaperFragment
import com.cszswallpaper.beauty.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.applyTextStyle
import unnamed.parseColorOrDefault

/**
 * 热门推荐页面
 */
class HotRecommendActivity : BaseActivity<BaseViewModel<*>, ActivityHotRecommendBinding>() {

    /**
     * Assigned in initView, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: ViewPager2Adapter

    /**
     * The adapter reads pages from this list: page i shows fragmentList[i], so the list order
     * fixes which tab index maps to which fragment.
     */
    val fragmentList = mutableListOf<Fragment>()

    /**
     * Set on the first onResume so that later resumes do not call loadData again.
     */
    private var dataLoaded = false
    
    // 渐变色，用于文字效果
    private val titleGradient by lazy {
        val textWidth = mDataBinding.firstTab.paint.textSize * mDataBinding.firstTab.text.length
        LinearGradient(
            0f, 0f,
            textWidth, 0f,
            Color.parseColor("#D477FC"),
            Color.parseColor("#44D6F5"),
            Shader.TileMode.CLAMP
        )
    }
    
    // Tab渐变色
    private val tabGradient by lazy {
        val textWidth = mDataBinding.firstTab.paint.textSize * mDataBinding.firstTab.text.length
        LinearGradient(
            0f, 0f,
            textWidth, 0f,
            Color.parseColor("#797979"),
            Color.parseColor("#797979"),
            Shader.TileMode.CLAMP
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_hot_recommend

    override fun initDataObserver() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.titleBar)
            .init()
        
        // 获取传递的参数
        val selectedPosition = intent.getIntExtra("position", 0)
        // A null or empty title leaves the layout's default title in place.
        val title = intent.getStringExtra("title")
        
        // 如果有传递标题，则更新标题文本
        if (!title.isNullOrEmpty()) {
            mDataBinding.titleText.text = title
        }

        fragmentList.add(HotRecommendStaticWallpaperFragment())
        fragmentList.add(HotRecommendTransWallpaperFragment())

        pagerAdapter = ViewPager2Adapter()
        mDataBinding.viewPager.adapter = pagerAdapter

        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Runs for swipes and tab taps alike. The selected tab gets #EC3B37 and the other tab
            // gets #C3C2C2.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDataBinding.tvTrends.applyTextStyle()
                if (position == 0) {
                    mDataBinding.firstTab.setTextColor("#EC3B37".parseColorOrDefault())
                    mDataBinding.tvTrends.setTextColor("#C3C2C2".parseColorOrDefault())
                } else {
                    mDataBinding.firstTab.setTextColor("#C3C2C2".parseColorOrDefault())
                    mDataBinding.tvTrends.setTextColor("#EC3B37".parseColorOrDefault())
                }
            }
        })

        mDataBinding.firstTab.setOnClickListener {
            mDataBinding.viewPager.setCurrentItem(0)
        }
        mDataBinding.tvTrends.setOnClickListener {
            mDataBinding.viewPager.setCurrentItem(1)
        }

        // 设置初始显示的Tab
        if (fragmentList.size > selectedPosition) {
            // Only indices below the page count are applied. Position 1 opens the second page,
            // while position 5 is ignored and the pager stays on page 0.
            mDataBinding.viewPager.setCurrentItem(selectedPosition)
        }

        mDataBinding.backButton.setOnClickListener {
            onBackPressed()
        }
    }



    inner class ViewPager2Adapter :
        FragmentStateAdapter(this@HotRecommendActivity) {
        /**
         * Follows fragmentList, which holds two entries once initView has run.
         */
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * Returns the instance already stored in fragmentList instead of building a new one.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            // Runs once per activity instance, on the first resume after initView.
            loadData()
        }
    }

}
