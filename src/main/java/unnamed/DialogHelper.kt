/*
 * Shows the app's first-use guide as an AppCompat alert that only its own button handling can
 * close.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog

object DialogHelper {
    /** The custom guide: its button runs [onAction]; [onDone] runs once the dialog is gone. */
    fun showCustomDialog(activity: Activity, onAction: (Dialog) -> Unit, onDone: () -> Unit) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle("欢迎使用最美壁纸精灵")
            .setMessage("挑一张喜欢的壁纸，预览后即可设为桌面或锁屏壁纸。")
            .setPositiveButton("我知道了", null)
            .setCancelable(false)
            .setOnDismissListener { onDone() }
            .show()
        // Replacing the button's listener after show() stops the automatic dismiss, and
        // setCancelable(false) blocks back and outside taps, so the dialog stays until onAction
        // dismisses the dialog it is given.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onAction(dialog) }
    }
}
