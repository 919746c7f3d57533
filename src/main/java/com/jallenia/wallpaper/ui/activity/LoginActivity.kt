/*
 * Runs the login screen. On setup it starts a one-key login flow with a customized authorization
 * page and wires its own WeChat, SMS and phone-login buttons. Agreement consent is kept as the
 * selected state of agreementText. A click on that text toggles the state, and the WeChat and
 * phone-login handlers check it before they go on. Two clickable spans inside the text open the
 * service and privacy pages in WebViewActivity, and a LoginEvent closes the screen.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.databinding.ActivityLoginBinding
import com.jallenia.wallpaper.event.LoginEvent
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.mobile.auth.gatewayauth.AuthUIConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementUrls
import unnamed.AuthHelper
import unnamed.AuthSdk
import unnamed.OneKeyAuth
import unnamed.setDebouncedClickListener

class LoginActivity : BaseActivity<BaseViewModel<*>, ActivityLoginBinding>() {

    /**
     * Created once in initView. The one-key WeChat switch and the ivWxLogin button share it, and
     * both call startLogin("login").
     */
    private var authHelper: AuthHelper? = null

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initDataObserver() {}

    override fun initView() {
        // Runs before authHelper is created. The WeChat switch callback registered here reads
        // authHelper only when it is invoked, through a safe call, so it does nothing if it is
        // invoked before the assignment.
        setupOneKeyLogin()
        authHelper = AuthHelper()
        setupAgreementLinks()
        initClickEvent()
        
    }





    //一键登录
    private fun setupOneKeyLogin() {
        // Registers three callbacks. The token from the one-key flow goes to
        // OneKeyAuth.tokenManager.requestToken, whose completion calls this activity's onResume.
        // The other two callbacks switch to WeChat login or open SmsLoginActivity, and neither
        // finishes this screen.
        AuthSdk.initOneKeyLogin(
            activity = this,
            authSecret = "iIhci0fXgpIJGUMp9b78WX/W+8kXHgmeSrC+nu2PDo5mq8ZzBV5NzmdZcu4u/BaVe2q2WhoFttLUzfo03l4WOuUUMiwlp3JkcY0G5aSIzTxesImoVpffMzCZDQf6Uu/ZkBy6fTBkcQ1yIqORChVkWIKzqxeYah53zCT+qtcnGpasgNoydl1NtwrO2+nZBl8tV1jO2iZLrbkqP8zuLk72busT3TkxpxlOLzV6YGcpY+CHbfccUYQnfNi9tU6y1G0S9u1u8QNh+UWhHa0nUTRftPHjE1KSY2yjyYGuKRGek8wuDLIyYseM8x==",
            exchangeOnce = { token ->
                OneKeyAuth.tokenManager.requestToken(token) { onResume() }
            },
            switchToWeChat = {
                // 使用微信登录
                authHelper?.startLogin("login")
            },
            switchToSms = {
                // 跳转短信登录
                startActivity(Intent(this, SmsLoginActivity::class.java))
            }
        )

        // The vertical offsets stack the number field at 240, the login button at 336, the
        // switch-account link at 396 and the privacy line at 480, so moving one can make it
        // overlap its neighbour. setPrivacyState(false) starts the consent box unchecked, and the
        // image paths are given as resource names.
        val uiConfig = AuthUIConfig.Builder()
            // 协议与提示
            .setAppPrivacyOne("《服务协议》", AgreementUrls.serviceUrl())
            .setAppPrivacyTwo("《隐私条款》", AgreementUrls.privacyUrl())
            .setUncheckedImgPath("selector_denied")
            .setCheckedImgPath("selector_agreen")
            .setPrivacyOffsetY(480)
            // 导航栏
            .setNavHidden(true)
            // Logo
            .setLogoHidden(false)
            .setLogoImgPath("icon_app_logo")
            .setLogoWidth(136)
            .setLogoHeight(136)
            // 口号
            .setSloganHidden(true)
            // 切换账号
            .setSwitchAccHidden(false)
            .setSwitchOffsetY(396)
            // 勾选状态
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setCheckBoxHeight(20)
            .setCheckBoxWidth(20)
            // 登录按钮
            .setLogBtnWidth(260)
            .setLogBtnHeight(46)
            .setLogBtnOffsetY(336)
            // 状态栏
            .setLightColor(true)
            .setStatusBarColor(0x00000000)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSize(20)
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            // 页面背景图
            .setPageBackgroundPath("bg_white")
            .create()

        AuthSdk.openAuthPage(uiConfig)
    }

    private fun initClickEvent() {

        // Clears the toolbar title. The toolbar back button only finishes this activity.
        mDataBinding.toolbar.titleText.text = ""
        mDataBinding.toolbar.backButton.setOnClickListener {
            finish()
        }

       //微信登录
        mDataBinding.ivWxLogin.setDebouncedClickListener(200L) {
            //未勾选不能跳转
            if (!mDataBinding.agreementText.isSelected){
                ToastUtils.showShort("请先勾选同意相关协议")
                return@setDebouncedClickListener
            }
            // Reached only while agreementText is selected, a state that the agreementText click
            // handler toggles.
            authHelper?.startLogin("login")
        }

        // This route checks no consent. Unlike the other SMS entries, it finishes this screen
        // after it opens SmsLoginActivity.
        mDataBinding.smsLoginButton.setOnClickListener {
            //短信登录
            startActivity(Intent(this, SmsLoginActivity::class.java))
            finish()
        }

        //手机登录
        mDataBinding.loginButton.setOnClickListener {
            //未勾选不能跳转
            if (!mDataBinding.agreementText.isSelected){
                ToastUtils.showShort("请先勾选同意相关协议")
                return@setOnClickListener
            }
            // Its onFallbackWeChat callback opens SmsLoginActivity while this screen stays open.
            AuthSdk.startLogin(this,
                onFallbackWeChat = {
                    startActivity(Intent(this, SmsLoginActivity::class.java))
                }
            )
        }


    }

    //设置协议点击事件
    private fun setupAgreementLinks() {
        val linkTextColor = "#FF59C4"
        // Copies the current agreement text so that spans can be attached, then writes it back
        // below.
        val spannableString = SpannableStringBuilder(mDataBinding.agreementText.text)
        
        // 隐私政策点击事件
        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                intent.putExtra("url", AgreementUrls.privacyUrl())
                startActivity(intent)
            }
            
            // super runs first, so the color and no-underline set afterwards replace the link
            // defaults it applies.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(linkTextColor)
                ds.isUnderlineText = false
            }
        }
        
        // 服务协议点击事件
        val serviceAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                intent.putExtra("url", AgreementUrls.serviceUrl())
                startActivity(intent)
            }
            
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor(linkTextColor)
            }
        }
        
        // 根据文本内容设置点击区域
        spannableString.setSpan(privacyPolicyClick, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The span bounds are fixed character offsets with an exclusive end. Characters 7 to 14
        // open the privacy page and characters 16 to 23 open the service page. The text must be at
        // least 24 characters long or setSpan throws, and rewording the text needs new offsets.
        spannableString.setSpan(serviceAgreementClick, 16, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        mDataBinding.agreementText.text = spannableString
        // LinkMovementMethod routes touches inside the text to the ClickableSpan onClick methods.
        mDataBinding.agreementText.movementMethod = LinkMovementMethod.getInstance()

        // Each click delivered to this listener flips isSelected, which serves as the consent flag
        // for the WeChat and phone-login handlers.
        mDataBinding.agreementText.setOnClickListener {
            //是被选中，取反选中
            mDataBinding.agreementText.isSelected = !mDataBinding.agreementText.isSelected
        }
    }

    override fun regEvent(): Boolean  = true

    /**
     * ThreadMode.MAIN delivers each LoginEvent on the main thread, where finish() closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        //登录成功回传，直接关闭当前页
        finish()
    }

    /**
     * Supplies the toolbar's status bar view to the base class.
     */
    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }


}
