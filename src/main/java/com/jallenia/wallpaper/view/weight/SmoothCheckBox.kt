/*
 * Draws a round check box whose fill and tick grow with a progress value from 0 to 1. setChecked
 * stores the new state and tells the listener at once. It then moves progress to the target,
 * either directly or by a 300 ms animation that redraws each frame. onFinished reports a finished
 * check afterwards. onDraw reads only progress, so the picture follows the animation rather than
 * isChecked.
 */
package com.jallenia.wallpaper.view.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.animation.doOnEnd

/**
 * A round check box that fills and ticks itself with an animation. A tap toggles it; the listener
 * hears each change, and [OnCheckedChangeListener.onCheckFinished] once a check has been drawn.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface OnCheckedChangeListener {
        fun onCheckedChanged(box: SmoothCheckBox?, isChecked: Boolean)
        fun onCheckFinished()
    }

    private var listener: OnCheckedChangeListener? = null
    /**
     * 0 draws the empty ring and 1 the full fill with an opaque tick; the animator supplies the
     * values in between.
     */
    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The stroke is 2 dp in pixels, for example 4 px at density 2.
        strokeWidth = 2 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    var isChecked = false
        private set

    init {
        // A tap always animates, and it toggles through setChecked so the listener hears it.
        setOnClickListener { setChecked(!isChecked, true) }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        // Setting the current state again does nothing, so neither listener call fires twice for
        // the same state.
        if (checked == isChecked) return
        isChecked = checked
        // The listener hears the change before the animation starts, not when it ends.
        listener?.onCheckedChanged(this, checked)
        val target = if (checked) 1f else 0f
        if (!animate) {
            progress = target
            invalidate()
            // Without animation the finish is reported at once, after the redraw is requested.
            return onFinished()
        }
        // The animation starts from the current progress, so reversing halfway continues from the
        // fill already drawn.
        ValueAnimator.ofFloat(progress, target).apply {
            duration = 300
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            // doOnEnd also runs when the animation is cancelled.
            doOnEnd { onFinished() }
            start()
        }
    }

    private fun onFinished() {
        // Only a check reports the finish, and an uncheck does not. The state is read when the
        // animation ends, so toggling back during it reports nothing.
        if (isChecked) listener?.onCheckFinished()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Keeps the stroke inside the view: a 48 by 40 view gives r = 20 - strokeWidth.
        val r = minOf(cx, cy) - paint.strokeWidth
        paint.style = Paint.Style.STROKE
        paint.color = Color.LTGRAY
        canvas.drawCircle(cx, cy, r, paint)
        // Unchecked and at rest, only the gray ring is drawn.
        if (progress == 0f) return
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#FF6DA0F6")
        // The fill radius grows with progress, for example half of r at 0.5.
        canvas.drawCircle(cx, cy, r * progress, paint)
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        // Alpha is set after the color because setting the color also sets alpha; progress 0.5
        // gives 127.
        paint.alpha = (255 * progress).toInt()
        // The tick's first stroke runs from the left of centre down to a point below it, and the
        // second runs up to the right. Both scale with r.
        canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint)
        canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint)
    }
}
