/*
 * Declares an activity on the shared BaseActivity base, typed with the generic view model and the
 * main layout binding, that overrides the layout, observer and view hooks.
 */
package com.jallenia.wallpaper.ui.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityMainBinding

class HotWallpaperActivity : BaseActivity<BaseViewModel<*>, ActivityMainBinding>() {
    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun initDataObserver() {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }



}
