/*
 * Runs the splash screen: it hides a duplicate launcher launch, sets the slogan text and asset
 * font, starts the splash SDK with this activity as its SplashCallback, and plays a looping
 * progress bar under a network-status tip. The SplashCallback overrides handle the agreement
 * dialog, saving consent, storing the channel, reporting the launch and loading the splash ad.
 * When the ad callback fires, navigation to MainActivity happens at most once. If the user status
 * is 0, navigation first waits for a status request. onDestroy stops the animator, closes the
 * dialog and releases the SDK.
 */
package com.jallenia.wallpaper.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.SplashBaseActivity
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBinding
import com.jallenia.wallpaper.dialog.AgreementDialog
import com.jallenia.wallpaper.ui.main.MainActivity
import com.cszswallpaper.beauty.R
import unnamed.AppConfig
import unnamed.AppInitializer
import unnamed.EventReporter
import unnamed.KvStore
import unnamed.NetworkUtil
import unnamed.SplashCallback
import unnamed.SplashSdkManager
import unnamed.UserInfoManager

class WallpaperSplashActivity : SplashBaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>(), SplashCallback {

    private var progressAnimator: ObjectAnimator? = null
    private var agreementDialog: AgreementDialog? = null
    /**
     * Set by the first ad callback so that later callbacks from showSplashAd cannot start
     * MainActivity a second time.
     */
    private var navigated = false

    override fun getLayoutId(): Int = R.layout.activity_power_splash

    override fun initView() {
        // A launcher intent that lands in a task which already has a root activity closes this
        // splash, so the existing task comes forward instead of stacking a second splash.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action == Intent.ACTION_MAIN
        ) { finish(); return }

        // 设置 slogan 字体
        mDataBinding.sloganText.setText("最美壁纸精灵\n为你定制每一刻的美好")
        // The asset font supplies the look.
        mDataBinding.sloganText.setTypeface(Typeface.createFromAsset(assets, "fonts/almm.ttf"), Typeface.NORMAL)

        // 初始化 SDK
        SplashSdkManager.apply {
            // Inside apply, a bare this would be SplashSdkManager, so the qualified this is needed
            // to register the activity as the callback.
            init(application, AppConfig.getChannel(), this@WallpaperSplashActivity)
        }

        // 进度条 & 网络提示
        startProgressAnimation()
    }

    override fun onAgreed() {
        // The SDK's agreement state is stored before the app-wide initializer runs.
        KvStore.put("xxx:agree", SplashSdkManager.getAgreeState())
         AppInitializer.getInstance().initialize()
    }

    /** 显示用户协议弹窗 */
    override fun showAgreementDialog() {
        agreementDialog= AgreementDialog(this, true)
        // On consent, the SDK is told first, then the current time in milliseconds is saved, and
        // only then is the dialog closed.
        agreementDialog!!.setOnGranted {
            SplashSdkManager.onUserAgreed(application,this);
            KvStore.put("USER_DATE_KEY", System.currentTimeMillis())
            agreementDialog?.dismiss()
        }
        agreementDialog?.show(supportFragmentManager, "agreement")
    }

    override fun initDataObserver() {}

    /** 加载开屏广告 */
    override fun loadAd() {
        loadSplashAd()
    }

    private fun loadSplashAd() {
        showSplashAd(mDataBinding.splashAdContainer) {
            if (!navigated) {
                navigated = true
                checkPrivacyThenNavigate()
            }
        }
    }

    private fun checkPrivacyThenNavigate() {
        val userInfo = UserInfoManager.Companion
        // With status 0, navigation is deferred until the status request calls back; any other
        // status navigates at once.
        if (userInfo.getInstance().getStatus() == 0) {
            userInfo.getInstance().requestStatus { navigateToMain() }
        } else {
            navigateToMain()
        }
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the splash means Back from MainActivity does not return here.
        finish()
    }

    // ── 进度条动画 ──

    private fun startProgressAnimation() {
        // The tip is set once, when the animation starts, and does not update if connectivity
        // changes later.
        updateNetworkTip()
        // A running animator is cancelled before it is replaced, so two animators never drive the
        // same bar.
        progressAnimator?.let { if (it.isRunning) it.cancel() }
        progressAnimator = ObjectAnimator.ofInt(
            mDataBinding.progressBar, "progress", 0, 100
        ).apply {
            // The bar sweeps 0 to 100 in 5 seconds and restarts without end, so it shows activity,
            // not real load progress.
            duration = 5000
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun onDestroy() {
        progressAnimator?.let { if (it.isRunning) it.cancel() }
        agreementDialog?.dismiss()
        SplashSdkManager.release()
        super.onDestroy()
    }

    override fun setChannel(channel: String) {
        AppConfig.setChannel(channel)
    }
    override fun trackLaunch() {
        EventReporter.report("launch_splash")
    }

    private fun updateNetworkTip() {
        if (!NetworkUtil.isNetworkConnected(this)) {
            mDataBinding.tipsText.text = "请检查网络连接！！"
        } else {
            mDataBinding.tipsText.text  = "壁纸加载中，请稍后..."
        }
    }
}
