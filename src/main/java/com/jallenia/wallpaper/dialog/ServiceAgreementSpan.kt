/*
 * A clickable span used in the normal bar: it opens WebViewActivity with the service agreement
 * address from ServiceUrls as the url extra, and shows its text in the given colour without an
 * underline.
 */
package com.jallenia.wallpaper.dialog

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jallenia.base.view.activity.WebViewActivity
import unnamed.ServiceUrls

class ServiceAgreementSpan(
    private val color: String,
    private val dialog: AgreementDialog
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(dialog.context, WebViewActivity::class.java)
        intent.putExtra("url", ServiceUrls.instance.serviceAgreementUrl)
        dialog.context?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // parseColor throws IllegalArgumentException for a string it cannot read, such as one
        // missing the leading #.
        ds.color = Color.parseColor(color)
        ds.isUnderlineText = false
    }
}
