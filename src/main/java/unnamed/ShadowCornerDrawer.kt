/*
 * Draws a fading inner shadow in a view's padding band and rounds the corners of the content
 * inside it. bind copies shadow, radius and padding settings from AttributeSetData and pushes the
 * padding to the view. onSizeChanged then rebuilds every path for the new size. Each frame needs
 * beginDraw before the view's content and draw after it: corner wedges are erased from an
 * offscreen layer, the layer is restored, and 1 px shadow rings are stroked only inside the
 * padding band. Paths, rects and the paint are fields reused across frames, so the build steps
 * must run in recalculate's order.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

class ShadowCornerDrawer {

    private var view: View? = null
    private var paint = Paint()
    private var strokeOffset = 0f // 描边宽度的一半，作为边框偏移
    /**
     * Never reassigned in this class, so every shadow ring is 1 px wide and strokeOffset becomes
     * 0.5 once the view is sized.
     */
    private var strokeWidth = 1f
    private var shadowColor = Color.GRAY
    private var backgroundColor = Color.WHITE
    private var radius = 0f
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f
    private var maxRadius = 0f //最大半径
    private var viewWidth = 0
    private var viewHeight = 0
    private var paddingLeft = 0f
    private var paddingTop = 0f
    private var paddingRight = 0f
    private var paddingBottom = 0f
    private var attributeData = AttributeSetData()
    /**
     * Corner radii as x,y pairs in top-left, top-right, bottom-right, bottom-left order;
     * buildClipPath fills it and buildShadowPaths reuses it.
     */
    private var radii = floatArrayOf()
    /**
     * A 0–1 fraction scaled into each ring's 0–255 alpha; computeShadowAlpha replaces it with the
     * shadow color's own alpha whenever that color is not opaque.
     */
    private var shadowAlpha = 0f
    private var shadowRadius = 0f

    private var arcBounds = RectF()
    private var clipBounds = RectF()
    private var contentBounds = RectF()
    private var shadowBounds = RectF()

    /**
     * Holds only the corners whose radius is above zero, and its entries are the four reused Path
     * fields below.
     */
    private var cornerPaths = mutableListOf<Path>()
    private var clipPath = Path()
    private var shadowPaths = mutableListOf<Path>()

    /**
     * Parallel to shadowPaths: entry i is the alpha used when stroking shadowPaths[i].
     */
    private var shadowAlphas = mutableListOf<Int>()

    private var topLeftPath = Path()
    private var bottomLeftPath = Path()
    private var topRightPath = Path()
    private var bottomRightPath = Path()

    fun onSizeChanged(sizeW: Int, sizeH: Int) {
        viewWidth = sizeW
        viewHeight = sizeH
        // Rings and clip are inset by half the stroke so each 1 px stroke covers one whole pixel
        // row instead of straddling two.
        strokeOffset = strokeWidth / 2
        recalculate()
    }

    fun draw(canvas: Canvas) {
        // The shadow is stroked after drawCutout's restore closes the layer, so the DST_OUT pass
        // never erases it.
        drawCutout(canvas)
        drawShadow(canvas)
    }

    fun bind(v: View?, data: AttributeSetData) {
        attributeData = data
        view = v
        // Routes the view's drawing through a software layer before anything is drawn; null means
        // no custom layer paint.
        view?.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
        // Only copies settings; all paths stay empty until onSizeChanged, so draw before that
        // paints no corners or shadow.
        initialize()
    }

    /**
     * Call before the view's content is drawn: the layer gives drawCutout's DST_OUT an offscreen
     * target, so erased corners become transparent instead of cutting into what lies beneath. The
     * plain save() taken first is not popped by drawCutout's single restore.
     */
    fun beginDraw(canvas: Canvas) {
        canvas.save()
        canvas.saveLayer(
            0f,
            0f,
            viewWidth.toFloat(),
            viewHeight.toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )
    }

    private fun drawCutout(canvas: Canvas) {
        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        // DST_OUT keeps destination pixels only where the source is transparent, so the opaque
        // fill erases the layer under each corner wedge; only the paint's alpha matters, not its
        // color.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        for (cornerPath in cornerPaths) {
            canvas.drawPath(cornerPath, paint)
        }
        // Pops the layer from beginDraw and composites the cut content; clearing the mode
        // afterward lets the shadow strokes paint normally.
        canvas.restore()
        paint.xfermode = null

    }

    private fun drawShadow(canvas: Canvas) {
        // The clip is the band between the view edge and the rounded content box, so the rings
        // never cover content; it applies to the canvas state saved by beginDraw's save().
        canvas.clipPath(clipPath)
        paint.color = shadowColor
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        for (i in shadowPaths.indices) {
            // Set after the color because assigning a color also overwrites the paint's alpha.
            paint.alpha = shadowAlphas[i]
            canvas.drawPath(shadowPaths[i], paint)
        }
    }

    /**
     * Order matters: clampRadii needs maxRadius from computeShadowMetrics, and buildShadowPaths
     * reads the radii array that buildClipPath fills.
     */
    private fun recalculate() {
        computeShadowAlpha()
        computeShadowMetrics()
        clampRadii()
        buildCornerPaths()
        buildClipPath()
        buildShadowPaths()
    }

    private fun initialize() {
        initShadow()
        initRadii()
        initPadding()
        initBackgroundPaint()
        applyPadding()
    }

    private fun initShadow() {
        shadowColor = attributeData.shadowColor
        shadowAlpha = attributeData.shadowAlpha
        computeShadowAlpha()
    }

    private fun initRadii() {
        radius = attributeData.radius
        radiusTopLeft = attributeData.radiusTopLeft
        radiusBottomLeft = attributeData.radiusBottomLeft
        radiusTopRight = attributeData.radiusTopRight
        radiusBottomRight = attributeData.radiusBottomRight
    }

    private fun initPadding() {
        paddingLeft = attributeData.paddingLeft
        paddingTop = attributeData.paddingTop
        paddingRight = attributeData.paddingRight
        paddingBottom = attributeData.paddingBottom
    }


    private fun initBackgroundPaint() {
        paint.color = backgroundColor
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
    }

    private fun applyPadding() {
        view?.setPadding(
            paddingLeft.toInt(),
            paddingTop.toInt(),
            paddingRight.toInt(),
            paddingBottom.toInt()
        )
    }

    private fun computeShadowAlpha() {
        val colorAlpha: Int = Color.alpha(shadowColor)
        // An opaque color keeps the configured shadowAlpha; otherwise the color's alpha wins, e.g.
        // alpha 128 gives about 0.5.
        if (colorAlpha != 255) {
            shadowAlpha = colorAlpha / 255f
        }
    }

    private fun computeShadowMetrics() {
        applyPadding()
        // The shadow is as deep as the thinnest padding, e.g. paddings 10, 12, 8 and 8 give a
        // shadow 8 px deep.
        shadowRadius = listOf(paddingLeft, paddingRight, paddingTop, paddingBottom).minOrNull()
            ?: 0f
        // Half the content height, e.g. height 100 with top and bottom padding 10 gives 40; it is
        // zero or negative before sizing or when the padding fills the view.
        maxRadius = ((viewHeight - paddingTop - paddingBottom) / 2.0).toFloat()
    }

    private fun clampRadii() {
        // Starts again from the configured radii, so a taller size is not held to an earlier clamp.
        initRadii()
        if (maxRadius > 0 ) { // 限制最大半径
            // A uniform radius above zero overrides all four corners, e.g. radius 60 with
            // maxRadius 40 sets every corner to 40.
            radius = radius.coerceAtMost(maxRadius)
            if (radius > 0) {
                //依次设置是为了一键四角
                radiusTopLeft = radius
                radiusTopRight = radius
                radiusBottomRight = radius
                radiusBottomLeft = radius
            } else {
                // Reached only when no uniform radius is set, so each corner is capped on its own.
                radiusTopLeft = radiusTopLeft.coerceAtMost(maxRadius)
                radiusTopRight = radiusTopRight.coerceAtMost(maxRadius)
                radiusBottomRight = radiusBottomRight.coerceAtMost(maxRadius)
                radiusBottomLeft = radiusBottomLeft.coerceAtMost(maxRadius)
            }
        } else {
            // Without a positive maxRadius nothing is capped, but a uniform radius still replaces
            // the four corners.
            if (radius > 0) {
                //依次设置是为了一键四角
                radiusTopLeft = radius
                radiusTopRight = radius
                radiusBottomRight = radius
                radiusBottomLeft = radius
            }
        }
    }

    private fun buildCornerPaths() {
        cornerPaths.clear()
        // One rect serves all four arcs; each arcTo has consumed it before the next corner sets it
        // again.
        arcBounds.setEmpty()
        if (radiusTopLeft > 0) {
            val localRadius: Float = radiusTopLeft
            topLeftPath.reset()
            // Each wedge starts at the content box's corner, arcTo adds a line to the arc start
            // and sweeps 90° toward that corner, and the fill closes the shape. For example,
            // padding 10 and radius 20 give the corner (10,10), a line to (30,10) and an arc to
            // (10,30). Angle 0° points right and 90° points down, so a negative sweep turns
            // counterclockwise on screen.
            topLeftPath.moveTo(paddingLeft, paddingTop)
            arcBounds.set(paddingLeft, paddingTop, paddingLeft + localRadius * 2, paddingTop + localRadius * 2)
            topLeftPath.arcTo(arcBounds, 270f, -90f)
            cornerPaths.add(topLeftPath)
        }

        if (radiusBottomLeft > 0) {
            val localRadius: Float = radiusBottomLeft
            bottomLeftPath.reset()
            // Arcs from the oval's left point at 180° to its bottom point at 90°.
            bottomLeftPath.moveTo(paddingLeft, viewHeight - paddingBottom)
            arcBounds.set(paddingLeft, viewHeight - paddingBottom - localRadius * 2, paddingLeft + localRadius * 2,
                viewHeight - paddingBottom)
            bottomLeftPath.arcTo(arcBounds, 180f, -90f)
            cornerPaths.add(bottomLeftPath)
        }

        if (radiusTopRight > 0) {
            val localRadius: Float = radiusTopRight
            topRightPath.reset()
            // Arcs from the oval's right point at 0° to its top point at 270°.
            topRightPath.moveTo(viewWidth - paddingRight, paddingTop)
            arcBounds.set(viewWidth - paddingRight - localRadius * 2, paddingTop, viewWidth - paddingRight,
                paddingTop + localRadius * 2)
            topRightPath.arcTo(arcBounds, 0f, -90f)
            cornerPaths.add(topRightPath)
        }

        if (radiusBottomRight > 0) {
            val localRadius: Float = radiusBottomRight
            bottomRightPath.reset()
            // Arcs from the oval's bottom point at 90° to its right point at 0°.
            bottomRightPath.moveTo(viewWidth - paddingRight, viewHeight - paddingBottom)
            arcBounds.set(viewWidth - paddingRight - localRadius * 2, viewHeight - paddingBottom - localRadius * 2,
                viewWidth - paddingRight, viewHeight - paddingBottom)
            bottomRightPath.arcTo(arcBounds, 90f, -90f)
            cornerPaths.add(bottomRightPath)
        }

    }

    private fun buildClipPath() {
        clipPath.reset()
        clipBounds.set(strokeOffset, strokeOffset, viewWidth - strokeOffset, viewHeight - strokeOffset)
        clipPath.addRect(clipBounds, Path.Direction.CW)
        contentBounds.set(paddingLeft + strokeOffset, paddingTop + strokeOffset,
            viewWidth - paddingRight - strokeOffset, viewHeight - paddingBottom - strokeOffset)
        radii = floatArrayOf(
            radiusTopLeft,
            radiusTopLeft,
            radiusTopRight,
            radiusTopRight,
            radiusBottomRight,
            radiusBottomRight,
            radiusBottomLeft,
            radiusBottomLeft
        )
        // Wound opposite to the clockwise outer rect, so under the path's default winding fill the
        // rounded content box becomes a hole and the clip covers only the padding band.
        clipPath.addRoundRect(contentBounds, radii, Path.Direction.CCW)
    }

    private fun buildShadowPaths() {
        shadowPaths.clear()
        shadowAlphas.clear()
        // Ring i is inset i + 0.5 px from every edge, running from the deepest ring out to the one
        // at the view edge.
        for (i in shadowRadius.toInt() downTo 0) {
            val path = Path()
            // This indexed assignment calls RectF.set(left, top, right, bottom).
            shadowBounds[i + strokeOffset, i + strokeOffset, viewWidth - i - strokeOffset] =
                viewHeight - i - strokeOffset
            path.addRoundRect(shadowBounds, radii, Path.Direction.CW)
            shadowPaths.add(path)
            // Alpha grows linearly inward, so the shadow fades toward the view edge. With
            // shadowRadius 4 and shadowAlpha 0.5, rings 4, 2 and 0 get 127, 63 and 0. When
            // shadowRadius is 0, the single ring computes 0/0, which converts to alpha 0.
            shadowAlphas.add(
                (255 * shadowAlpha * i / shadowRadius).toInt()
            )
        }
    }
}
