import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cszswallpaper.beauty.R
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.ui.activity.AboutUsActivity
import com.jallenia.wallpaper.ui.activity.FeedBackActivity
import com.jallenia.wallpaper.ui.activity.SettingsActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AgreementUrls
import unnamed.DownloadUtils
import unnamed.UserManager
import unnamed.wallpaperApi

/** The user tab's screens with the real App against the stub server. */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    private lateinit var server: WallpaperServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        repeat(600) { // the port is shared with other test runs on this machine
            runCatching { server = WallpaperServer.start(Uri.parse(app.getString(R.string.server_url)).port) }.onSuccess { return }
            Thread.sleep(500)
        }
    }

    @After
    fun tearDown() = server.close()

    private fun settle(until: () -> Boolean = { false }) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    private fun <R : Any> await(call: ((R) -> Unit) -> Unit): R {
        var result: R? = null
        call { result = it }
        settle { result != null }
        return result!!
    }

    private fun logIn() {
        val phone = "13900000000"
        runBlocking { wallpaperApi.sendMobileCode(hashMapOf("mobile" to phone)) }
        assertTrue(await { UserManager.loginBySms(phone, server.smsCodes[phone]!!, it) })
    }

    private inline fun <reified A : Activity> start(): A = Robolectric.buildActivity(A::class.java).setup().get()

    private fun FragmentActivity.confirmDialog() {
        settle()
        val dialog = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.tvConfirm).performClick()
    }

    /** The latest toast's text, also of toasts the utility libraries show with their own view. */
    private fun toast() = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun settingsOpenTheAgreementPagesAndShowAccountRowsOnlyWhenLoggedIn() {
        val tourist = start<SettingsActivity>()
        assertEquals(View.GONE, tourist.findViewById<View>(R.id.rlUserOutLogin).visibility)
        assertEquals(View.GONE, tourist.findViewById<View>(R.id.rlUserLoginCancel).visibility)
        tourist.click(R.id.llUserLicense)
        tourist.click(R.id.llUserPrivate)
        tourist.click(R.id.llAbout)
        val started = List(3) { shadowOf(app).nextStartedActivity }.reversed()
        assertEquals(WebViewActivity::class.java.name, started[0].component!!.className)
        assertEquals(listOf(AgreementUrls.userAgreementUrl(), AgreementUrls.privacyPolicyUrl()), started.take(2).map { it.getStringExtra("url") })
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started[2]).setup().get()
        assertEquals("版本 1.0.0", about.findViewById<TextView>(R.id.tvVersion).text.toString())

        logIn()
        val settings = start<SettingsActivity>()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rlUserOutLogin).visibility)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rlUserLoginCancel).visibility)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndHere() {
        logIn()
        val token = UserManager.getToken()
        val settings = start<SettingsActivity>()
        settings.click(R.id.rlUserOutLogin)
        settings.confirmDialog()
        settle { !UserManager.isLogin() }

        assertFalse(UserManager.isLogin())
        assertEquals("退出登录成功", toast())
        assertEquals(View.GONE, settings.findViewById<View>(R.id.rlUserOutLogin).visibility)
        assertFalse(server.tokens.containsKey(token))
    }

    @Test
    fun cancellingTheAccountClearsTheSessionAndTheLocalRecords() {
        logIn()
        assertTrue(await { DownloadUtils.saveDownloadDb(DownloadLogBean(type = 2, imgUrl = "", cpUrl = "u", downloadTime = 1L, name = "n", id = "1"), it) })
        val settings = start<SettingsActivity>()
        settings.click(R.id.rlUserLoginCancel)
        settings.confirmDialog()
        settle { toast() != null }

        assertEquals("注销帐号成功", toast())
        assertFalse(UserManager.isLogin())
        assertEquals(View.GONE, settings.findViewById<View>(R.id.rlUserLoginCancel).visibility)
        assertTrue(await { DownloadUtils.getDownloadDb(intArrayOf(2), it) }.isEmpty())
    }

    @Test
    fun feedbackNeedsBothFieldsAndIsStoredOnTheServer() {
        val feedback = start<FeedBackActivity>()
        val submit = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); feedback.click(R.id.rlSubmit) }
        submit()
        assertEquals("还没有填写内容哦", toast())
        feedback.findViewById<EditText>(R.id.et).setText("希望多些风景壁纸")
        submit()
        assertEquals("还没有填写微信号哦", toast())
        assertTrue(server.feedback.isEmpty())

        feedback.findViewById<EditText>(R.id.etWechat).setText("wx123")
        submit()
        settle { feedback.isFinishing }

        assertTrue(feedback.isFinishing)
        assertEquals("提交成功！", toast())
        assertEquals("希望多些风景壁纸", server.feedback.single()["content"])
        assertEquals("wx123", server.feedback.single()["contact"])
    }
}
