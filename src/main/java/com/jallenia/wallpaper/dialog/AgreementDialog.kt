/*
 * Shows a non-cancellable privacy-agreement dialog: it greets the user by nickname, fills in the
 * body text and inflates one of two bottom bars from view stubs. Which stub is used depends on
 * re-agree mode, the channel code and whether UserState already records agreement. Each bar has a
 * line with clickable agreement links, an agree control and a disagree control. Agreeing stores
 * is_accept_agreement in Settings, runs the callback given to setOnGranted once and dismisses.
 * Disagreeing dismisses and finishes the activity passed to the constructor. setOnGranted must be
 * called before the user agrees, because the callback is read only at that moment.
 */
package com.jallenia.wallpaper.dialog

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.base.base.BaseActivity
import com.jallenia.wallpaper.view.weight.SmoothCheckBox
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.AppConfig
import unnamed.CoroutineScopes
import unnamed.Settings
import unnamed.UserState
import unnamed.onThrottledClick

/**
 * 隐私协议弹窗
 */
class AgreementDialog : QQClearDialog {
    private val scope = CoroutineScopes.create()
    private var onGrantedCallback: (() -> Unit)? = null
    /**
     * When true, a disagree tap closes the dialog and finishes the activity; when false, the tap
     * only sets it back to true.
     */
    private var shouldExitOnDisagree = true
    /**
     * Set only by the two-argument constructor; while it is null, initView stops after the
     * superclass setup. Inside this class the name refers to this field, not to getActivity().
     */
    private var activity: AppCompatActivity? = null
    private var reAgreeMode = false

    /**
     * Leaves activity null, so initView returns before building any content.
     */
    constructor() : super()

    constructor(mActivity: AppCompatActivity, reAgreeMode: Boolean = false) :
        super(R.layout.fragment_license_dialog) {
        activity = mActivity
        this.reAgreeMode = reAgreeMode
    }

    override fun onDestroy() {
        // Cancels the scope created with the dialog before the superclass teardown runs.
        CoroutineScopes.cancel(scope)
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(viewLayout: View) {
        super.initView(viewLayout)

        if(activity == null){
            return
        }

        // The user must leave through the agree or disagree controls rather than by cancelling.
        setCancelable(false)

        // 替换欢迎标题动态内容
        val tvTitle = viewLayout.findViewById<TextView>(R.id.tvXX)
        val userState = UserState.instance
        val nick = userState.getNickname().ifEmpty { "" }
        // An empty nickname gives the plain greeting; otherwise the nickname is appended inside
        // full-width parentheses.
        tvTitle.text = if (nick.isEmpty())
            "欢迎您使用最美壁纸精灵！"
        else
            "欢迎您使用最美壁纸精灵！（$nick）"

        // 设置正文
        viewLayout.findViewById<TextView>(R.id.tv_agreement_content).text =
            "在您使用最美壁纸精灵提供的服务时，我们将在您阅读完毕并同意相关协议之后，按照更新后隐私政策的规定收集、使用及共享您的个人信息。我们希望通过隐私政策向您介绍我们如何收集、处理、使用您的个人信息"


        val viewStubOne = viewLayout.findViewById<ViewStub>(R.id.v_bottom_one)
        val viewStubTwo = viewLayout.findViewById<ViewStub>(R.id.v_bottom_two)

        // The second bar is used only when all three conditions hold. Every other case gets the
        // first bar, including re-agree mode for a user who has not agreed yet.
        if (reAgreeMode && AppConfig.instance.channelCode == "003" && userState.isAgreed) {
            // 重新同意模式：显示不同的底部UI（v_bottom_two）
            val viewRootTwo = viewStubTwo.inflate()
            val tvLicense = viewRootTwo.findViewById<TextView>(R.id.but_agreement)
            val btAgree = viewRootTwo.findViewById<View>(com.jallenia.tools.R.id.buAgree)
            val tvDisagree = viewRootTwo.findViewById<TextView>(R.id.tvDisagree)
            val btImageAgree = viewRootTwo.findViewById<SmoothCheckBox>(R.id.buAgree_ico)


            val style: SpannableStringBuilder = SpannableStringBuilder("阅读并同意《服务协议》和《隐私协议》")
            val serviceSpan: ClickableSpan = ServiceAgreementLinkSpan("#FF6DA0F6", this)
            val privacySpan: ClickableSpan = PrivacyPolicySpan("#FF6DA0F6", this)

            // Offsets count characters of the string above: 《 at 5 through 》 at 10 gives end 11
            // for the service title, and 12 to 18 covers the privacy title. Changing the text
            // means changing these numbers.
            style.setSpan(serviceSpan, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass taps on to
            // ClickableSpan.onClick.
            tvLicense.movementMethod = LinkMovementMethod.getInstance()
            style.setSpan(privacySpan, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvLicense.text = style

            btAgree.onThrottledClick {
                // In this bar the checkbox must already be ticked; an unticked box only shows a
                // toast and leaves the dialog open.
                if (btImageAgree.isChecked){
                    Settings.instance.put("is_accept_agreement",true)
                    // 通知授权通过
                    onGrantedCallback?.invoke()
                    // Cleared after the call so that a repeated grant cannot run the callback
                    // twice.
                    onGrantedCallback = null
                    dismiss()
                } else {
                    ToastUtils.showShort("请同意隐私协议")
                }
            }

            // 不同意退出应用
            tvDisagree.setOnClickListener {
                onDisagreeClick(it)
            }

        } else {
            // 正常模式：显示常规底部UI（v_bottom_one）
            val viewRootOne = viewStubOne.inflate()
            val tvLicense = viewRootOne.findViewById<TextView>(R.id.but_agreement)
            val tvDisagree = viewRootOne.findViewById<TextView>(R.id.tvDisagree)
            val btAgree = viewRootOne.findViewById<View>(com.jallenia.tools.R.id.buAgree)
            val btImageAgree = viewRootOne.findViewById<SmoothCheckBox>(R.id.buAgree_ico)

            // The prefix is also five characters, so the same offsets 5–11 and 12–18 fit this
            // text.
            val style: SpannableStringBuilder = SpannableStringBuilder("查看完整版《服务协议》和《隐私协议》")
            val serviceSpan: ClickableSpan = ServiceAgreementSpan("#FF6DA0F6", this)
            val privacySpan: ClickableSpan = PrivacyPolicyLinkSpan("#FF6DA0F6", this)

            style.setSpan(serviceSpan, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvLicense.movementMethod = LinkMovementMethod.getInstance()
            style.setSpan(privacySpan, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvLicense.text = style

            // 勾选框完成回调时保存并执行授权回调（等同于点击同意）
            btImageAgree.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(box: SmoothCheckBox?, isChecked: Boolean) {
                }

                // Granting happens here rather than in the agree click, so the dialog closes only
                // after the checkbox reports it has finished.
                override fun onCheckFinished() {
                    Settings.instance.put("is_accept_agreement", true)
                    // 通知授权通过
                    onGrantedCallback?.invoke()
                    onGrantedCallback = null
                    dismiss()
                }
            })

            // 点击同意 -> 切换选中状态
            btAgree.onThrottledClick {
                // Stores agreement immediately and then flips the checkbox; the grant callback and
                // dismiss wait for onCheckFinished.
                Settings.instance.put("is_accept_agreement", true)
                btImageAgree.setChecked(!btImageAgree.isChecked, true)
            }

            // 不同意退出应用
            tvDisagree.setOnClickListener {
                onCancelAgreement(it)
            }
        }


        // The ad loads only on a first agreement. The host returned by getActivity() must be a
        // BaseActivity, or the cast throws ClassCastException.
        if (!reAgreeMode && !userState.isAgreed){
            (getActivity() as BaseActivity<*, *>).loadAd(viewLayout.findViewById<ViewGroup>(R.id.license_ad), "AgreementDialog")
        }


    }

    /**
     * 设置授权通过回调。
     */
    fun setOnGranted(onGranted: () -> Unit) {
        // Replaces any earlier callback; it is read when the user agrees and cleared after it
        // runs.
        onGrantedCallback = onGranted
    }

    /**
     * 不同意授权点击处理
     */
    private fun onCancelAgreement(view: View) {
        // Exiting is the default; if the flag was cleared, this tap only restores it, so the next
        // tap exits.
        if (shouldExitOnDisagree) {
            dismiss()
            activity?.finish()
        } else {
            shouldExitOnDisagree = true
        }
    }


    /**
     * 不同意协议
     */
    private fun onDisagreeClick(view: View) {   //不同意
        // Handles disagreement the same way as onCancelAgreement, for the re-agree bar.
        if (shouldExitOnDisagree) {
            dismiss()
            activity?.finish()
        } else {
            shouldExitOnDisagree = true
        }
    }
}
