package unnamed

import android.graphics.Color

/** The shadow, corner and padding attributes that ShadowCornerDrawer draws with. */
data class AttributeSetData(
    val shadowColor: Int = Color.GRAY,
    val shadowAlpha: Float = 0f,
    val radius: Float = 0f,
    val radiusTopLeft: Float = 0f,
    val radiusBottomLeft: Float = 0f,
    val radiusTopRight: Float = 0f,
    val radiusBottomRight: Float = 0f,
    val paddingLeft: Float = 0f,
    val paddingTop: Float = 0f,
    val paddingRight: Float = 0f,
    val paddingBottom: Float = 0f
)
