/*
 * Collects feedback text and a WeChat contact, checks both are filled, then submits them as a
 * two-entry map through ApiClient on the IO dispatcher while a loading dialog shows. The outcome
 * goes to mHandler as a message: what is 1 for success and 2 for failure, and obj is always a
 * String toast text. handleMessage then dismisses the dialog, shows the text, and closes the
 * screen only on success.
 */
package com.jallenia.wallpaper.ui.activity

import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.allen.library.shape.ShapeTextView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityFeedbackBinding
import com.jallenia.wallpaper.view.weight.LoadingDialog
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.clickDelay

/**
 * 意见反馈
 */
class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {

    private lateinit var contentEdit: EditText
    private lateinit var wechatEdit: EditText
    private lateinit var submitButton: ShapeTextView

    /**
     * Created in initView. It is nullable, so show and dismiss do nothing if it was never created.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        wechatEdit = mDataBinding.etWechat
        contentEdit = mDataBinding.et
        submitButton = mDataBinding.rlSubmit
        mDataBinding.toolbar.titleText.text = "意见反馈"
        mDataBinding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }
        // The content field is checked first. The first empty field gets its own toast and ends
        // the click without a request.
        submitButton.clickDelay(200L) {
            if (contentEdit.text.toString().isEmpty()) {
                showToast("还没有填写内容哦")
                return@clickDelay
            }
            if (wechatEdit.text.toString().isEmpty()) {
                showToast("还没有填写微信号哦")
                return@clickDelay
            }
            postSubmit(contentEdit.text.toString(), wechatEdit.text.toString())
        }
    }


    override fun initDataObserver() {
    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    private fun postSubmit(content: String, wechatId: String) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        if (TextUtils.isEmpty(wechatId)) {
            ToastUtils.showShort("请输入微信号")
            return
        }
        loadingDialog?.show()
        launch(Dispatchers.IO) {
            runCatching {
                val map = HashMap<String, String>()
                map["content"] = content
                map["contact"] = wechatId
                ApiClient.apiService().submitFeedback(map)
            }.onSuccess {
                // Success means the response code equals the string "200". Any other code shows
                // the server's msg, or the generic failure text when msg is empty.
                if (it.code == "200") {
                    mHandler.sendMessage(mHandler.obtainMessage(1, "提交成功！"))

                } else {
                    if (!TextUtils.isEmpty(it.msg)) {
                        mHandler.sendMessage(mHandler.obtainMessage(2, it.msg))
                    } else {
                        mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
                    }
                }
            }.onFailure {
                // A thrown exception, such as a network error, is reported with the same generic
                // text as an empty msg.
                mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
            }
        }

    }

    override fun handleMessage(msg: Message): Boolean {
        // This cast works because every message sent from this class carries a String in obj. Any
        // other obj would throw here.
        val result = msg.obj as String
        loadingDialog?.dismiss()
        if (!TextUtils.isEmpty(result)) {
            ToastUtils.showShort(result)
        }
        // Only what 1 closes the screen. After a failure the entered text stays, so the user can
        // retry.
        if (msg.what == 1) {
            onBackPressed()
        }
        return super.handleMessage(msg)
    }

}
