/*
 * Splash screen that requests a splash ad once and finishes when the ad's callback runs. Meanwhile
 * a looping progress-bar animation plays. The animator is kept in a field so that initView and
 * onDestroy can cancel a running one.
 */
package com.jallenia.wallpaper.ui.activity

import android.animation.ObjectAnimator
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBinding
import com.cszswallpaper.beauty.R
import unnamed.LogUtils

class FrontActivity : BaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>() {

    private var animator: ObjectAnimator? = null
    private var adShown = false

    override fun getLayoutId() = R.layout.activity_power_splash

    override fun initView() {
        LogUtils.log("热开屏---------")
        // 展示广告
        if (!adShown) {
            // This is set before loading, so a repeated initView call does not request a second
            // ad.
            adShown = true
            loadSplashAd(mDataBinding.splashAdContainer) {
                finish()
            }
        }
        // 进度条动画
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        // Progress goes from 0 to 100 over 10,000 ms and restarts without end, so it does not
        // track the ad's loading.
        animator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100)
        animator?.duration = 10000 // 设置动画持续时间为10秒
        animator?.repeatCount = ObjectAnimator.INFINITE // 设置动画无限循环
        animator?.start()
    }

    override fun initDataObserver() {

    }

    /**
     * 屏蔽返回键
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        super.onDestroy()
    }

}
