/*
 * Shows a framework alert with a title and message but no buttons; the caller keeps the returned
 * Dialog and dismisses it.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

object DialogUtils {
    /** Shows why the storage permission is asked for, while the system asks for it. */
    fun createDialog(activity: Activity): Dialog =
        AlertDialog.Builder(activity)
            .setTitle("存储权限使用说明")
            .setMessage("用于从相册中选择图片设置头像")
            .show()
}
