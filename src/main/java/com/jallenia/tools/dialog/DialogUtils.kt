package com.jallenia.tools.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object DialogUtils {
    /** A list dialog under [title]; the tapped entry goes to [onSelect]. */
    fun showLoanTypeDialog(activity: Activity, items: List<String>, title: String, onSelect: (String) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(items.toTypedArray()) { _, which -> onSelect(items[which]) }
            .show()
    }
}
