/*
 * Robolectric tests that show the ad-mixing adapters and the corner drawer inside a real
 * AboutUsActivity. shown puts an adapter into a RecyclerView set as the activity's content, then
 * waits until every item has a child view. A test therefore fails if its rows cannot be bound or
 * laid out.
 */
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.wallpaper.adapter.VideoAdAdapter
import com.jallenia.wallpaper.adapter.WallpaperAdAdapter
import com.jallenia.wallpaper.bean.VideoItemBean
import com.jallenia.wallpaper.model.ThemeListRecords
import com.jallenia.wallpaper.ui.activity.AboutUsActivity
import com.jallenia.wallpaper.ui.adapter.ThemeWallAdViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.AttributeSetData
import unnamed.ShadowCornerDrawer

/** The ad-mixing list adapters and the corner drawer of other versions, as an owner would use them. */
@RunWith(RobolectricTestRunner::class)
class AdListsTest {
    /**
     * Built on first use in each test instance, and driven through its lifecycle up to resumed.
     */
    private val screen by lazy { Robolectric.buildActivity(AboutUsActivity::class.java).setup().get() }

    private fun shown(adapter: RecyclerView.Adapter<*>) = RecyclerView(screen).also {
        it.layoutManager = LinearLayoutManager(screen)
        it.adapter = adapter
        screen.setContentView(it)
        idleUntil { it.childCount == adapter.itemCount }
    }

    @Test
    fun videoAndWallpaperAdAdaptersShowTheRowsTheyAreGiven() {
        val video = VideoItemBean(1, "v.mp4", "c.png", "海浪")
        // Each list mixes a content item with an ad row; the test passes when both rows are laid
        // out.
        shown(VideoAdAdapter().apply { activity = screen; listAdData = arrayListOf(video, VideoAdAdapter.AdBean()) })
        shown(WallpaperAdAdapter().apply { activity = screen; listAdData = arrayListOf(WallpaperAdAdapter.AdBean(), video) })
    }

    @Test
    fun aThemeWithOneUrlIsShownAndOnlyItsImageAnswersTaps() {
        val theme = ThemeListRecords(listOf("a.png"))
        val taps = mutableListOf<String>()
        val row = shown(ThemeWallAdViewAdapter().apply {
            records = arrayListOf(theme)
            listAdData = arrayListOf(theme)
            onImageClickListener = { _, _, url -> taps += url }
        }).getChildAt(0)
        row.findViewById<ImageView>(com.jallenia.tools.R.id.iv1).performClick()
        // The theme has only one url, so tapping the second image must record nothing.
        row.findViewById<ImageView>(com.jallenia.tools.R.id.iv2).performClick()
        assertEquals(listOf("a.png"), taps)
    }

    /**
     * Native graphics mode makes Canvas really draw, so pixels can be read back from the bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cornersGrowBackToTheirRadiusWhenTheViewGrows() {
        val drawer = ShadowCornerDrawer()
        drawer.bind(View(screen), AttributeSetData(radius = 40f))
        // The view is first 20 pixels high, then full size, after which the corners must use the
        // 40 radius again.
        drawer.onSizeChanged(200, 20)
        drawer.onSizeChanged(200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawer.beginDraw(canvas)
        canvas.drawColor(Color.RED)
        drawer.draw(canvas)
        // With radius 40 the corner centre is at (40,40), and (2,15) lies about 45.5 from it,
        // outside the arc, so it stays clear. A radius of 10 would put it 9.4 from (10,10), inside
        // the arc and painted red.
        assertEquals(0, Color.alpha(bitmap.getPixel(2, 15)))
        assertEquals(Color.RED, bitmap.getPixel(100, 100))
    }
}
