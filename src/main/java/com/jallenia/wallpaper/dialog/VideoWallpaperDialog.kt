/*
 * Builds a two-button AlertDialog: the positive button passes true and the negative button passes
 * false to the action set by setOnConfirm. Without an action, either button only closes the
 * dialog.
 */
package com.jallenia.wallpaper.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Asks whether the video wallpaper goes on the lock screen too, then passes the answer to [setOnConfirm]'s action. */
class VideoWallpaperDialog(activity: Activity? = null) : DialogFragment() {
    /**
     * Held in a field rather than in arguments, so it is set on the same instance that gets shown.
     */
    private var onConfirm: ((isLock: Boolean) -> Unit)? = null

    fun setOnConfirm(action: (isLock: Boolean) -> Unit) {
        onConfirm = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("设置动态壁纸")
            .setMessage("是否同时设为锁屏壁纸？")
            .setPositiveButton("同时设置") { _, _ -> onConfirm?.invoke(true) }
            .setNegativeButton("仅桌面") { _, _ -> onConfirm?.invoke(false) }
            .create()
}
