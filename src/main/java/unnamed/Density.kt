/*
 * Converts dp to pixels and reports screen sizes. The system display metrics are read on every
 * call unless a Context is given.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * dp to px and screen sizes. DensityUtil, DisplayUtil, DimenUtils, SizeUtil, ScreenUtil and
 * ScreenUtils are its other names; the forms without a Context use the system metrics.
 */
object DensityUtils {
    /**
     * System metrics are not tied to any app Context, so they do not follow the app's own
     * configuration.
     */
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Adds 0.5 to round to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    fun dip(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()
    fun dip(dp: Int): Int = dip(dp.toFloat())
    fun dp(dp: Int): Int = dip(dp)
    fun dp2px(dp: Int): Int = dip(dp)
    fun dpToPx(dp: Int): Int = dip(dp)
    /**
     * The Context form uses that context's metrics, so it follows the app's own configuration.
     */
    fun dp2px(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    fun dpToPx(dp: Int, context: Context): Int = dp2px(dp, context)

    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform defines no such dimension.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Width and height come from the system metrics, so they describe the display rather than any
     * one window.
     */
    fun getScreenWidth(): Int = metrics.widthPixels
    fun getScreenHeight(): Int = metrics.heightPixels
}

typealias DensityUtil = DensityUtils
typealias DisplayUtil = DensityUtils
typealias DimenUtils = DensityUtils
typealias SizeUtil = DensityUtils
typealias ScreenUtil = DensityUtils
typealias ScreenUtils = DensityUtils

fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp)
