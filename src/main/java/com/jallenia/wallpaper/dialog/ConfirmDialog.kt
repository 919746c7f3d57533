/*
 * Confirm dialogs built on QQClearDialog: the base inflates dialog_confirm and clears the window
 * background, then initView fills the message and button text and wires both buttons. Confirm
 * dismisses first and then calls the listener, if one was set.
 */
package com.jallenia.wallpaper.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cszswallpaper.beauty.R

/** A question with a cancel and a confirm button; confirm closes it and runs the listener. */
open class ConfirmDialog(private val message: String, private val confirmText: String = "确定") : QQClearDialog(R.layout.dialog_confirm) {
    /**
     * Kept in a field rather than in arguments, so it has to be set on the instance that is shown.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun initView(viewLayout: View) {
        super.initView(viewLayout)
        viewLayout.findViewById<TextView>(R.id.tvMessage).text = message
        viewLayout.findViewById<TextView>(R.id.tvConfirm).text = confirmText
        viewLayout.findViewById<View>(R.id.tvCancel).setOnClickListener { dismiss() }
        viewLayout.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}

/**
 * Asks whether to log out, using the default confirm text.
 */
class LoginOutDialog(activity: Activity) : ConfirmDialog("确定要退出登录吗？")

/**
 * Warns that cancelling the account clears it along with local data, using the default confirm
 * text.
 */
class LoginCancelDialog(activity: Activity) : ConfirmDialog("注销后帐号及本地数据将被清除，确定要注销帐号吗？")
