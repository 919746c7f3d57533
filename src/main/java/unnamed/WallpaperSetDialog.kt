/*
 * Builds the framework dialogs for choosing where a wallpaper goes and for reporting whether
 * setting it worked.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

/** Where a picture is set as wallpaper. */
enum class WallpaperType { LockWallpaper, DesktopWallpaper, DesktopAndLockWallpaper }

object WallpaperSetDialog {
    /** Shows whether setting the wallpaper worked; the caller dismisses it. */
    fun create(activity: Activity, success: Boolean): Dialog =
        AlertDialog.Builder(activity).setMessage(if (success) "壁纸设置成功" else "壁纸设置失败").show()

    /** Asks where to set the wallpaper. */
    fun show(activity: Activity, lockScreenClick: () -> Unit, desktopClick: () -> Unit, bothClick: () -> Unit) {
        // Picking an item also closes the list. The item order matches which: 0 is the lock
        // screen, 1 the desktop, and any other value both.
        AlertDialog.Builder(activity)
            .setTitle("设置壁纸")
            .setItems(arrayOf("设为锁屏", "设为桌面", "同时设置")) { _, which ->
                when (which) {
                    0 -> lockScreenClick()
                    1 -> desktopClick()
                    else -> bothClick()
                }
            }
            .show()
    }
}

/** The step run while BaseActivity.reqPermission asks for the storage permission: it says why. */
object PermissionRequester {
    /**
     * Each call returns a new lambda that ignores its Activity and only shows the toast.
     */
    fun instance(): (Activity) -> Unit = { ToastUtils.show("保存壁纸需要存储权限") }
}
