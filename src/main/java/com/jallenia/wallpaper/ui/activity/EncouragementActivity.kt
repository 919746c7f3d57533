/*
 * Shows a screen with a transparent status bar, a titled top bar whose back button finishes the
 * activity, and an EncouragementFragment built with fragment_user_encouragement that fills
 * fl_encouragement.
 */
package com.jallenia.wallpaper.ui.activity

import android.view.View
import android.widget.TextView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.fragment.EncouragementFragment
import com.jallenia.wallpaper.databinding.ActivityEncouragmentBinding
import com.cszswallpaper.beauty.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.onClick

class EncouragementActivity : BaseActivity<BaseViewModel<*>, ActivityEncouragmentBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_encouragment

    override fun initView() {
        // Dark status bar icons keep them readable over a light background.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()

        // The title view's id comes from the ad module's R class, while the back button uses this
        // app's R.
        mDataBinding.llTop.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "励志名言"
        mDataBinding.llTop.findViewById<View>(R.id.iv_back).onClick {
            finish()
        }
        // commitNowAllowingStateLoss adds the fragment at once, and does not throw if the state
        // has already been saved.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fl_encouragement,
                EncouragementFragment.newInstance(R.layout.fragment_user_encouragement)
            )
            .commitNowAllowingStateLoss()
    }

    override fun initDataObserver() {

    }
}
