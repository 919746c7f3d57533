/*
 * A DialogFragment that inflates the layout id given to its secondary constructor and then calls
 * initView on the new view. A layout id of 0, as with the no-argument constructor, gives no view,
 * so onViewCreated and initView do not run.
 */
package com.jallenia.wallpaper.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog on a clear window that shows the layout it is given; subclasses wire it in [initView]. */
open class QQClearDialog() : DialogFragment() {
    private var layoutId = 0

    constructor(layoutId: Int) : this() {
        this.layoutId = layoutId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId == 0) null else inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    open fun initView(viewLayout: View) {
        // Subclasses call super first to keep this transparent background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
