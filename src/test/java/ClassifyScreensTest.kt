import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CollectRepository
import unnamed.UserManager
import java.time.Duration

/** The classify and filter tabs, group pictures, the avatar and emoji browser, the category pages, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ClassifyScreensTest {
    private lateinit var server: WallpaperServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = WallpaperServer.start(Uri.parse(app.getString(R.string.server_url)).port)
    }

    @After
    fun tearDown() = server.close()

    private fun waitFor(what: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (what()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <R : Any> await(call: ((R) -> Unit) -> Unit): R {
        var result: R? = null
        call { result = it }
        waitFor { result != null }
        return result!!
    }

    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Starts the activity that [open] asks for from a plain screen, with the intent it built. */
    private fun <A : Activity> started(type: Class<A>, open: (Activity) -> Unit): A {
        open(caller())
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun isFavourite(type: String, id: String) = await<Int> { CollectRepository.queryCollect(type, id, false, it) } == 1

    @Test
    fun avatarBrowserPagesFromTheTappedPictureAndKeepsItsFavourite() {
        assertTrue(await { UserManager.getInstance().login(it) })
        val urls = arrayOf(server.base + "img/a3.png", server.base + "img/a4.png")
        val browser = started(HeadImageBrowseActivity::class.java) {
            HeadImageBrowseActivity.start(it, urls, arrayOf("3", "4"), arrayOf("星星", "月亮"), 1, 4, false)
        }
        val pager = browser.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)

        browser.findViewById<android.view.View>(R.id.ivCollect).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertTrue(isFavourite("4", "4"))
        browser.findViewById<android.view.View>(R.id.ivCollect).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertTrue(!isFavourite("4", "4"))
    }
}
