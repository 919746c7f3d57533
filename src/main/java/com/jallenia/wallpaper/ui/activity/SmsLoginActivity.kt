/*
 * Runs phone-number login by SMS code. Tapping the send button checks the phone number and asks
 * the view model for a code. When the send succeeds, the result observer starts a one-second
 * countdown on that button, sets codeSent and moves focus to the code field. The login button
 * checks the agreement toggle, the code and the phone before calling LoginManager.loginBySms, and
 * it opens MainActivity on success. agreedToTerms gates both login paths and is flipped only by
 * tapping the agreement text, whose two spans open the policy pages in WebViewActivity. Any
 * LoginEvent closes the screen.
 */
package com.jallenia.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.databinding.ActivitySmsLoginBinding
import com.jallenia.wallpaper.event.LoginEvent
import com.jallenia.wallpaper.ui.main.MainActivity
import com.jallenia.wallpaper.ui.viewmodel.LoginViewModel
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppGlobal
import unnamed.LoginManager
import unnamed.QMMultLogin
import unnamed.setOnClick
import unnamed.span
import unnamed.spannableString
import unnamed.text
import java.util.regex.Pattern

/**
 * 手机号登录
 */
class SmsLoginActivity : BaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {

    /**
     * Flipped together with tvAgreement.isSelected in onAgreeToggle, so the checked look and this
     * flag stay in step.
     */
    private var agreedToTerms = false
    /**
     * True from a successful send until the countdown reaches zero and resets it.
     */
    private var codeSent = false
    /**
     * Holds 60 when no countdown is running; any lower value means one is in progress, and the
     * send button then ignores taps.
     */
    private var countdownSeconds = 60
    private var lastClickTime:Long = 0 // 防止快速点击

    override fun getLayoutId(): Int = R.layout.activity_sms_login

    override fun initDataObserver() {
        viewModel.let {
            //获取验证码回调
            it.obtainSMSVerificationCodeResult.observe(this) { isSuccess ->
                if (isSuccess) {
                    ToastUtils.showShort("发送验证码成功")
                    // Starts the countdown from 60; each later tick reschedules itself through
                    // postDelayed.
                    updateCountdown()
                    codeSent = true
                    // Lets the code field take focus and puts the cursor in it, so the user can
                    // type the code straight away.
                    mDataBinding.etCode.isFocusable = true
                    mDataBinding.etCode.isFocusableInTouchMode = true
                    mDataBinding.etCode.requestFocus()
                } else {
                    ToastUtils.showShort("发送验证码失败")
                }
            }

        }

    }

    /**
     * 倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun updateCountdown(){
        // Trace from 60: the first call shows "60S" and leaves 59, the sixtieth shows "1S" and
        // leaves 0, and the next call lands here about a minute after the send. It restores the
        // label, clears codeSent and resets to 60, so sending works again.
        if (countdownSeconds==0){
            mDataBinding.tvSendSms.text = "获取验证码"
            codeSent = false
            countdownSeconds=60
            return
        }
        mDataBinding.tvSendSms.text = "${countdownSeconds}S"
        countdownSeconds--
        mDataBinding.tvSendSms.postDelayed({ updateCountdown() }, 1000)
    }

    override fun initView() {

        mDataBinding.toolbar.back.setOnClickListener{
            onBackClick()
        }
        mDataBinding.toolbar.title.text = "手机号码登录"
        // 处理协议文本
        mDataBinding.tvAgreement.text = spannableString {
            text("登录即表示同意")

            span("《隐私保护声明》") {
                color(Color.parseColor("#FFFFB400"))
                onClick {
                    // 跳转到隐私保护声明页面
                    startActivity(Intent(this@SmsLoginActivity, WebViewActivity::class.java).apply {
                        putExtra("url", AppGlobal.privacyPolicyUrl())
                    })
                }
            }
            text("和")
            span("《用户使用协议》") {
                color(Color.parseColor("#FFFFB400"))
                onClick {
                    // 跳转到用户使用协议页面
                    startActivity(Intent(this@SmsLoginActivity, WebViewActivity::class.java).apply {
                        putExtra("url", AppGlobal.userAgreementUrl())
                    })
                }
            }

        }.build()

        // Tapping the agreement text toggles consent rather than opening a separate checkbox.
        mDataBinding.tvAgreement.setOnClickListener{
            onAgreeToggle()
        }
        // LinkMovementMethod lets taps reach the onClick handlers of the two spans; the
        // transparent highlight hides the colour flash on the tapped link.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mDataBinding.btnLogin.setOnClickListener {
            onLoginClick()
        }
        mDataBinding.btnOtherLogin.setOnClickListener {
            onOtherLoginClick()
        }
        initListener()
    }


    /**
     * 获取验证码点击，阻止快速点击
     */
    private fun initListener(){
        mDataBinding.tvSendSms.setOnClick {
            // 阻止快速点击
            if (System.currentTimeMillis() - lastClickTime < 500) {
                // A tap within 500 ms of the previous one is dropped and also restarts the timer,
                // so steady rapid tapping keeps being ignored.
                lastClickTime = System.currentTimeMillis()
                return@setOnClick
            }
            lastClickTime = System.currentTimeMillis()
            // Ignores taps while a countdown is running.
            if (countdownSeconds<60) return@setOnClick
            if (!isValidPhone(mDataBinding.etPhone.text.toString())) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClick
            }
            // Blocks a second request while a sent code is still live.
            if (!codeSent) {
                viewModel.obtainSMSVerificationCode(
                   mDataBinding.etPhone.text.toString()
                )
            }
        }
    }

    private fun isValidPhone(phone: String): Boolean {
        // Accepts exactly 11 digits starting with 13 to 19; "13800000000" passes, "12800000000"
        // fails on its prefix and "1380000000" fails with ten digits.
        val regex = "^(13|14|15|16|17|18|19)\\d{9}$"
        val pattern = Pattern.compile(regex)
        return phone.length > 0 && phone.length == 11 && pattern.matcher(phone).matches()
    }

    private fun onBackClick() {
        finish()
    }

    private fun onLoginClick() {
        // The checks run in this order, so a user who has not agreed sees only the agreement
        // prompt, even when the code and phone are also empty.
        if (!agreedToTerms) {
            ToastUtils.showShort("请先勾选同意相关协议")
            return
        }
        if (mDataBinding.etCode.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        if (!isValidPhone(mDataBinding.etPhone.text.toString())) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        LoginManager.getInstance().loginBySms(
            mDataBinding.etPhone.text.toString(),
            mDataBinding.etCode.text.toString()
        ){
            // On failure nothing happens here, and on success this callback opens MainActivity
            // without finishing this screen.
            if (it){
                val intent = Intent(this, MainActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                // activities above it removed and receives this intent, rather than a new instance
                // being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
    }

    private fun onAgreeToggle() {
        agreedToTerms = !agreedToTerms
        mDataBinding.tvAgreement.isSelected = !mDataBinding.tvAgreement.isSelected
    }

    //其他登录方式
    private fun onOtherLoginClick() {
        // Applies the same agreement gate as SMS login before handing off to QMMultLogin.
        if (!agreedToTerms) {
            ToastUtils.showShort("请先勾选同意相关协议")
            return
        }
        QMMultLogin().start("login")
    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    /**
     * Returning true opts this screen into event delivery, which onLoginEvent relies on.
     */
    override fun regEvent(): Boolean {
        return true
    }
    /**
     * Runs on the main thread for every LoginEvent posted while this screen is registered,
     * whichever login path produced it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        finish()
    }
}
