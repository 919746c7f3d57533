/*
 * Hosts the classify screen and, when a starting tab index is passed, selects that tab by clicking
 * its view.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import com.cszswallpaper.beauty.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityClassifyBinding

/** The classify screen (FreewallpaperClassifyTabFragment), opened on the top tab of extra "position". */
class ClassifyActivity : BaseActivity<BaseViewModel<*>, ActivityClassifyBinding>() {
    override fun getLayoutId() = R.layout.activity_classify

    override fun initView() {
        val position = intent.getIntExtra("position", 0)
        // Posted so the click runs after the current setup finishes. Index 0 is the default and is
        // skipped; only indices 1 to 4 map to a tab view.
        if (position != 0) binding.root.post {
            findViewById<View>(listOf(R.id.clTab1, R.id.clTab2, R.id.clTab3, R.id.clTab4, R.id.clTab5)[position]).performClick()
        }
    }

    override fun initDataObserver() {}
}
