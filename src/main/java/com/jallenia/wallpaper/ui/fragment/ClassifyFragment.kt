/*
 * Inflates its layout and nothing more. initView and initDataObserver are empty, so the tab's
 * behaviour comes entirely from what the layout contains.
 */
package com.jallenia.wallpaper.ui.fragment

import com.cszswallpaper.beauty.R
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentClassifyBinding

/** The classify tab: its layout holds FreewallpaperClassifyTabFragment. */
class ClassifyFragment : BaseFragment<BaseViewModel<*>, FragmentClassifyBinding>() {
    override fun getLayoutId() = R.layout.fragment_classify

    override fun initView() {}

    override fun initDataObserver() {}
}
