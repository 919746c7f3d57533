/*
 * Shows the settings screen: it sets the toolbar, links rows to the about, agreement, privacy and
 * feedback screens, and shows the logout and cancel-account rows only while a user is logged in.
 * Each account action asks for confirmation in a dialog, then calls UserManager with a loading
 * dialog shown. On success it refreshes the rows. A successful cancel also sends message 55
 * through mHandler, and handleMessage reacts to it by clearing the download database and other
 * local data.
 */
package com.jallenia.wallpaper.ui.activity

import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.databinding.FragmentSettingsUserBinding
import com.jallenia.wallpaper.dialog.LoginCancelDialog
import com.jallenia.wallpaper.dialog.LoginOutDialog
import com.jallenia.wallpaper.view.weight.LoadingDialog
import com.cszswallpaper.beauty.R

import unnamed.AgreementUrls
import unnamed.DownloadDbManager
import unnamed.LocalDataManager
import unnamed.UserManager

class SettingsActivity : BaseActivity<BaseViewModel<*>, FragmentSettingsUserBinding>() {
    private var loginOutDialog: LoginOutDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var loginCancelDialog: LoginCancelDialog? = null
    private val notificationKey = "MMKV_NOTIFICATION"

    override fun initStatusBar() {
        super.initStatusBar()
        setStatusBarLightStyle()
    }

    override fun getLayoutId(): Int = R.layout.fragment_settings_user

    override fun initDataObserver() = Unit

    override fun initView() {
        setStatusBarLightStyle()
        
        // 初始化标题栏
        mDataBinding.toolbar.layoutTitle.text = "设置"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClick(it) }
        
        // The dialogs are created once here and reused on every click; their confirm listeners are
        // set again each time the matching row is tapped.
        loadingDialog = LoadingDialog(this)
        loginCancelDialog = LoginCancelDialog(this)
        loginOutDialog = LoginOutDialog(this)

        mDataBinding.llAbout.setOnClickListener { openAboutUs(it) }
        mDataBinding.llUserLicense.setOnClickListener { openUserAgreement(it) }
        mDataBinding.llUserPrivate.setOnClickListener { openPrivacyPolicy(it) }
        mDataBinding.llFeedback.setOnClickListener { openFeedback(it) }
        
        // This runs again after a successful logout or cancel, so the account rows hide without
        // restarting the screen.
        updateLoginViews()
    }

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun handleMessage(msg: Message): Boolean {
        // Every message that reaches this handler must carry a String in obj, or the cast throws;
        // an empty string shows no toast.
        val text = msg.obj as String
        // Dismissed for every message, whatever its code, before the code is checked.
        loadingDialog?.dismiss()
        if (!TextUtils.isEmpty(text)) {
            showToast(text)
        }
        when (msg.what) {
            // Sent after the account has been cancelled: clear local data
            55 -> {
                // Both clears get empty callbacks, so their results are ignored and the screen
                // does not wait for them.
                DownloadDbManager.clearDownloadDb {}
                LocalDataManager.clearLocalData {}
            }
        }
        return super.handleMessage(msg)
    }

    private fun updateLoginViews() {
        if (UserManager.getInstance().isLogin()) {
            mDataBinding.rlUserOutLogin.visibility = View.VISIBLE
            mDataBinding.rlUserLoginCancel.visibility = View.VISIBLE
            // Listeners are set only in the logged-in branch; when logged out, the rows are GONE
            // and cannot be tapped.
            mDataBinding.rlUserLoginCancel.setOnClickListener { onCancelAccountClick(it) }
            mDataBinding.rlUserOutLogin.setOnClickListener { onLoginOutClick(it) }
        } else {
            mDataBinding.rlUserOutLogin.visibility = View.GONE
            mDataBinding.rlUserLoginCancel.visibility = View.GONE
        }
    }

    private fun openAboutUs(view: View) {
        startActivity(Intent(this, AboutUsActivity::class.java))
    }

    private fun openPrivacyPolicy(view: View) {
        startActivity(Intent(this, WebViewActivity::class.java)
            .apply {
                putExtra("url", AgreementUrls.privacyPolicyUrl())
            })
    }

    private fun openUserAgreement(view: View) {
        startActivity(Intent(this, WebViewActivity::class.java)
            .apply {
                putExtra("url", AgreementUrls.userAgreementUrl())
            })
    }

    private fun openFeedback(view: View) {
        startActivity(Intent(this, FeedBackActivity::class.java))
    }

    private fun onCancelAccountClick(view: View) {
        loginCancelDialog?.setOnConfirmListener { 
            loadingDialog?.show()
            // The loading dialog is dismissed inside the callback before success is checked, so it
            // closes on failure too.
            UserManager.getInstance().cancelAccount { success ->
                loadingDialog?.dismiss()
                if (success) {
                    showToast("注销帐号成功")
                    updateLoginViews()
                    // The text is empty because the success toast was already shown above;
                    // handleMessage then only runs the code-55 clearing of local data.
                    mHandler.sendMessage(mHandler.obtainMessage(55, ""))
                } else {
                    showToast("注销帐号失败，请检查网络")
                }
            }
        }
        loginCancelDialog?.show(supportFragmentManager, "cancel")
    }

    private fun onLoginOutClick(view: View) {
        loginOutDialog?.setOnConfirmListener { 
            loadingDialog?.show()
            // Unlike cancelAccount, a successful logout sends no message, so downloads and local
            // data are kept.
            UserManager.getInstance().logout { success ->
                loadingDialog?.dismiss()
                if (success) {
                    showToast("退出登录成功")
                    updateLoginViews()
                } else {
                    showToast("退出登录失败，请检查网络")
                }
            }
        }
        loginOutDialog?.show(supportFragmentManager, "loginOut")
    }
}
