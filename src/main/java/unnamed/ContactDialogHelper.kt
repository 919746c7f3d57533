/*
 * Builds a ConfirmDialog with the contact text and a copy button, and shows it through the
 * activity's fragment manager under the tag "contact".
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.jallenia.wallpaper.dialog.ConfirmDialog

/** The customer-service dialog; its copy button closes it and runs [onCopy]. */
object ContactDialogHelper {
    fun showContactDialog(activity: FragmentActivity, onCopy: () -> Unit) {
        // The copying itself is left to onCopy.
        ConfirmDialog("联系客服：1234567890", "复制").apply { setOnConfirmListener(onCopy) }
            .show(activity.supportFragmentManager, "contact")
    }
}
