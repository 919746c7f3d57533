/*
 * Shows the about screen: a title bar from initTitleBar and a version line from AppDelegate.
 * initTitleBar is shared with other screens whose layouts include the same title-bar views.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import android.widget.TextView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityAboutUsBinding
import com.cszswallpaper.beauty.R
import unnamed.AppDelegate

/** 关于我们: the app's name and version. */
class AboutUsActivity : BaseActivity<BaseViewModel<*>, ActivityAboutUsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initView() {
        initTitleBar("关于我们")
        findViewById<TextView>(R.id.tvVersion).text = "版本 ${AppDelegate().getVersion()}"
    }

    override fun initDataObserver() = Unit

    override fun getStatusBarView(): View? = findViewById(R.id.vStatusBar)
}

/** Titles the included title bar; its back arrow closes the screen. */
internal fun BaseActivity<*, *>.initTitleBar(title: String) {
    // The calling layout must contain views with the ids layoutTitle and ivBack, or these lookups
    // fail.
    findViewById<TextView>(R.id.layoutTitle).text = title
    findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
}
