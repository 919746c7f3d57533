/*
 * Shows one personal list screen, selected by the integer "GOTO_MY_TYPE_KEY" extra. initView reads
 * that extra into tabType. updateTitle and replaceFragment then both switch on it, to set the
 * toolbar text and to swap the matching fragment into fragment_type_content. If the extra is
 * missing, setup stops after a toast. Activity results are forwarded to every attached fragment.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMyTypeBinding
import com.jallenia.wallpaper.dialog.fragment.BookFragment
import com.jallenia.wallpaper.dialog.fragment.MyHistoryFragment
import com.cszswallpaper.beauty.R
import unnamed.ActivityHelper

class MyTypeActivity : BaseActivity<BaseViewModel<*>, ActivityMyTypeBinding>() {

    /**
     * -1 means the value has not yet been read from the intent; values 0 to 4 each select a tab.
     */
    private var tabType: Int = -1

    private fun replaceFragment() {
        // Tabs 1 to 4 map to history types counting down: 3, 2, 1 and 0. Tab 0 and any unknown
        // value get BookFragment with 0.
        val fragment: Fragment = when (tabType) {
            0 -> {
                BookFragment.newInstance(0)
            }
            1 -> {
                // historyType: 3
                MyHistoryFragment.newInstance(3,false)
            }
            2 -> {
                // historyType: 2
                 MyHistoryFragment.newInstance(2,false)
            }
            3 -> {
                // Yükləmələr Fragment-i - historyType: 1
                MyHistoryFragment.newInstance(1,false)
            }
            4 -> {
                // Tarixçə Fragment-i - historyType: 0
                MyHistoryFragment.newInstance(0,false)
            }
            else -> BookFragment.newInstance(0)
        }
        
        // Replace fragment
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_type_content, fragment, "myType")
            // Allowing state loss lets the swap go through instead of throwing when the activity
            // state has already been saved.
            commitAllowingStateLoss()
        }
    }

    /**
     * Toolbar başlığını güncelle
     */
    private fun updateTitle() {
        val title:String = when (tabType) {
            // Tab 0 and any unknown tab leave the title empty.
            0 -> ""
            1 -> "我的喜欢"
            2 -> "我的收藏"
            3 -> "我的下载"
            4 -> "我的历史"
            else -> ""
        }
        mDataBinding.toolbar.tvTitle.text = title
    }

    /**
     * Geri butonu için click listener
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun initStatusBar() {
        super.initStatusBar()
        setStatusBarStyle()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_type
    }

    override fun initView() {
        // Geri butonu için click listener ekle
        mDataBinding.toolbar.ivBack.setOnClickListener{ onBackClick(it) }
        
        // Android标准ActionBar高度
        val typedValue = TypedValue()
        val toolbarHeight =
        if (theme.resolveAttribute(android.R.attr.actionBarSize,typedValue,true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }else
            0
        ActivityHelper.init()

        // The extra is read only while tabType still holds -1, so a value that is already set is
        // kept.
        if (tabType == -1) {
            tabType = intent.getIntExtra("GOTO_MY_TYPE_KEY", -1)
            if (tabType == -1) {
                showToast("传递数据异常")
                // Returning here skips updateTitle and replaceFragment, so neither the title nor
                // the content container is filled.
                return
            }
        }
        
        updateTitle()
        replaceFragment()
    }

    override fun initDataObserver() {
        
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Besides the call to super, each fragment currently attached to the support manager gets
        // the same request code, result code and data.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    companion object{

    }
}
