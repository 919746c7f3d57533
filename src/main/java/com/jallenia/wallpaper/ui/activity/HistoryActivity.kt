/*
 * Builds the history screen through initTabPages with three HistoryFragment pages, each given the
 * number of the record list it shows.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityHistoryBinding
import com.jallenia.wallpaper.ui.fragment.HistoryFragment
import com.cszswallpaper.beauty.R

/** 浏览历史: downloads, browsing history and favourites, each from the records kept for the user. */
class HistoryActivity : BaseActivity<BaseViewModel<*>, ActivityHistoryBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_history

    override fun initView() {
        // The numbers 0, 1 and 2 go with downloads, history and favourites in that order; each
        // label and its number must stay paired.
        initTabPages("浏览历史", listOf("下载" to HistoryFragment.newInstance(0), "历史" to HistoryFragment.newInstance(1), "收藏" to HistoryFragment.newInstance(2)))
    }

    override fun initDataObserver() = Unit

    override fun getStatusBarView(): View? = findViewById(R.id.vStatusBar)
}
