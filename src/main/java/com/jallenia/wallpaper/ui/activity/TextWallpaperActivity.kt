/*
 * Shows a single page chosen by an int extra. Type 2 gets a WallpaperVideoFragment for class 29
 * with isRealTime false and menuType 2. Any other value, including a missing extra that defaults
 * to 0, gets a CopyTxtFragment. The companion startActivity writes both extras under the keys
 * initView reads. The title comes from the second extra, and the back button finishes the screen.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityTextWallpaperBinding
import com.jallenia.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.jallenia.wallpaper.ui.fragment.CopyTxtFragment
import com.cszswallpaper.beauty.R
import unnamed.setOnViewClick

class TextWallpaperActivity : BaseActivity<BaseViewModel<*>, ActivityTextWallpaperBinding>() {

    private var gotoIndexType = 0
    companion object {
        // 启动 Activity
        @JvmStatic
        fun startActivity(context: Context, type: Int, title: String) {
            val intent = Intent(context, TextWallpaperActivity::class.java).apply {
                putExtra("GOTO_INDEX_TYPE", type)
                putExtra("GOTO_INDEX_TITLE", title)
            }
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_text_wallpaper

    override fun initView() {
        // Read before the adapter is set, because createFragment reads this field when ViewPager2
        // asks for the page.
        gotoIndexType = intent.getIntExtra("GOTO_INDEX_TYPE", 0)
        val title = intent.getStringExtra("GOTO_INDEX_TITLE")
        mDataBinding.tvTitle.text = title
        mDataBinding.viewPager.adapter = ViewPager2Adapter()
        initEvent()
    }

    override fun initDataObserver() {

    }

    //初始化点击事件
    private fun initEvent() {
        mDataBinding.butTitleBack.setOnViewClick {
            finish()
        }
    }


    /**
     * Declared inner so createFragment can read gotoIndexType from the activity.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this@TextWallpaperActivity) {
        override fun getItemCount(): Int {
            // Only position 0 exists, so createFragment never needs to look at position.
            return 1
        }
        override fun createFragment(position: Int): Fragment {

            return if (gotoIndexType==2) {
                WallpaperVideoFragment.newInstance(classId = 29, isRealTime = false, menuType = 2)
            } else {
                CopyTxtFragment.newInstance()
            }
        }
    }

}
