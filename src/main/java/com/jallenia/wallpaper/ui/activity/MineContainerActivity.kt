/*
 * Hosts one of the user's personal lists, chosen by the integer "type" extra, under a toolbar with
 * a back button. The extra decides both the title text and which fragment is placed into
 * fl_container.
 */
package com.jallenia.wallpaper.ui.activity

import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMineContainerBinding
import com.jallenia.wallpaper.dialog.fragment.MyHistoryFragment
import com.jallenia.wallpaper.dialog.fragment.MyItemGroupFragment
import com.jallenia.wallpaper.ui.main.AdBaseActivity
import com.cszswallpaper.beauty.R
import com.gyf.immersionbar.ImmersionBar

class MineContainerActivity : AdBaseActivity<BaseViewModel<*>, ActivityMineContainerBinding>() {
    
    override fun getLayoutId(): Int = R.layout.activity_mine_container
    
    override fun initView() {
        ImmersionBar.with(this).titleBar(viewDataBinding.titleBar).init()

        viewDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        
        // 获取传入的参数
        val type = intent.getIntExtra("type", 4)
        
        // Unknown types fall back to the video title; for example, type 9 shows 我的视频.
        val title = when (type) {
            4 -> "我的视频"
            6 -> "我的头像"
            5 -> "我的壁纸"
            7 -> "我的组图"
            else -> "我的视频"
        }
        
        // Only type 7 uses the group fragment. Every other value, including an unknown one such as
        // 9, is passed unchanged to MyHistoryFragment.
        val fragment = if (type == 7){
            MyItemGroupFragment.newInstance("", 7)
        }else{
            MyHistoryFragment.newInstance(type)
        }
        
        // 设置标题
        viewDataBinding.tvTitle.text = title
        
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }
    
    override fun initDataObserver() {
    }
}
