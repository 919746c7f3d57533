/*
 * Drives the image preview and video browse screens the way list screens open them, with every
 * network call answered by the stub server the rule starts. The first test logs in and builds
 * preview models from a class list fetched straight from the API. It then steps through paging,
 * favouriting, downloading and setting the lock-screen wallpaper, checking toasts, the local
 * database and the flags the shadow wallpaper manager records. The second test checks that a guest
 * setting a video wallpaper is first sent to login and, after an SMS login, reaches the live
 * wallpaper chooser for the app's own service.
 */
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.app.WallpaperManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.dialog.fragment.VideoBrowseFragment
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.service.WallpaperService
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.jallenia.wallpaper.util.WallpaperDownloadHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import unnamed.CollectRepository
import unnamed.DatabaseProvider
import unnamed.KvStore
import unnamed.LoginManager
import unnamed.UserManager
import unnamed.wallpaperApi
import java.io.File
import java.time.Duration

/** The preview screens, opened as the lists open them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperSetTest.FlagsWallpaperManager::class])
class PreviewScreensTest {
    @get:Rule
    val stub = StubServer()
    /**
     * A getter, so it reads the server the rule creates in before() for each test rather than one
     * captured when the test object is built.
     */
    private val server get() = stub.server

    @Before
    fun setUp() {
        // The flag list is static and shared with WallpaperSetTest, so it is emptied first and the
        // FLAG_LOCK assertion sees only this test's calls.
        WallpaperSetTest.FlagsWallpaperManager.flags.clear()
    }

    @After
    fun tearDown() {
        // Emptied again afterwards so nothing recorded here reaches later tests.
        WallpaperSetTest.FlagsWallpaperManager.flags.clear()
    }

    /**
     * Reads only the plain toast text, unlike the top-level toast() helper, which also looks
     * inside a custom toast view.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun previewSwipesFavouritesDownloadsAndSetsTheLockScreen() {
        // Favouriting needs a session, so the test logs in first and stops here if the stub
        // refuses.
        assertTrue(await { UserManager.getInstance().login(it) })
        // The counter checks below ("1/3", then "3/3") rely on class 5 holding exactly three
        // records in the stub.
        val records = runBlocking { wallpaperApi.getWallpaperTabList(hashMapOf("classId" to "5")) }.data.records
        // Type 2 matches the "2" and queryByType(2) used by the history, favourite, download and
        // usage checks below.
        val models = records.map { PreviewImageModel(it.id, 2, it.url, it.name) }
        val lists = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonUtil.toImageViewPreviewActivity(lists, models, position = 0, isInterstitialAd = false)
        // The preview is built from the intent CommonUtil handed to the host, so it gets the
        // extras a list screen would send.
        val preview = Robolectric.buildActivity(ImageViewPreviewActivity::class.java, shadowOf(lists).nextStartedActivity).setup().get()
        val b = preview.mDataBinding
        assertEquals("1/3", b.tvCurrentPage.text.toString())

        // Moving to index 2 updates the counter and writes a history row for that image; the row
        // is polled for because it is not there at once.
        b.vp2.currentItem = 2
        val shown = models[2]
        assertEquals("3/3", b.tvCurrentPage.text.toString())
        val db = DatabaseProvider.getInstance().getDatabase()
        idleUntil { db.historyDao().queryByType(2).any { it.url == shown.url } }

        // queryCollect reports 2 for an image that is not a favourite and 1 for one that is, so
        // the sequence 2, 1, 2 shows the two taps added and then removed it.
        assertEquals(2, await<Int> { CollectRepository.queryCollect("2", shown.id.toString(), false, it) })
        b.tvCollect.performClick()
        idleUntil { toast() == "收藏成功" }
        assertEquals(1, await<Int> { CollectRepository.queryCollect("2", shown.id.toString(), false, it) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        b.tvCollect.performClick()
        idleUntil { toast() == "取消收藏成功" }
        assertEquals(2, await<Int> { CollectRepository.queryCollect("2", shown.id.toString(), false, it) })

        b.tvDownload.performClick()
        // The pager is moved away before the download finishes, so the file and the log row must
        // still belong to the image shown at the tap.
        b.vp2.currentItem = 0
        idleUntil { toast() == "下载成功 SDcard/Download目录" }
        // The file is looked up in the public downloads directory under the helper's name for the
        // URL plus ".jpg". A missing file has length 0 and fails the check.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), WallpaperDownloadHelper.getFileName(shown.url) + ".jpg")
        assertTrue(file.length() > 0)
        // Exactly one type 2 download row may exist, holding the shown image's URL, its name and
        // its id as a string.
        idleUntil { db.downloadLogDao().queryByType(2).map { listOf(it.url, it.name, it.id) } == listOf(listOf(shown.url, shown.name, shown.id.toString())) }
        // Returns to the downloaded image so the wallpaper step acts on the same model.
        b.vp2.currentItem = 2

        b.tvSettings.performClick()
        val chooser = ShadowAlertDialog.getLatestAlertDialog()
        // Entry 0 of the chooser is the lock-screen choice, as the single FLAG_LOCK recorded below
        // shows.
        shadowOf(chooser).clickOnItem(0)
        // Compared by identity, because the result is a new dialog that replaces the chooser as
        // the latest one.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() !== chooser }
        assertEquals("壁纸设置成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(listOf(WallpaperManager.FLAG_LOCK), WallpaperSetTest.FlagsWallpaperManager.flags)
        assertEquals(listOf(shown.url), db.usageRecordDao().queryByType(2).map { it.cpUrl })
    }

    @Test
    fun aVideoWallpaperNeedsALoginThenReachesTheChooserOfTheAppsOwnService() {
        val lists = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val videos = arrayOf(server.base + "video/1.mp4", server.base + "video/2.mp4")
        // Two videos with their covers, ids and names, opened at index 1, so the second video
        // should play.
        VideoBrowseActivity.start(lists, videos, arrayOf(server.base + "img/v1.png", server.base + "img/v2.png"), arrayOf("1", "2"), arrayOf("海浪", "极光"), 1)
        val browse = Robolectric.buildActivity(VideoBrowseActivity::class.java, shadowOf(lists).nextStartedActivity).setup().get()
        val b = browse.mDataBinding
        assertEquals(View.VISIBLE, b.ivSettingsAd.visibility)
        assertEquals(1, b.videoPager.currentItem)
        // Lets the pager attach its fragments before the one tagged "f10" is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val player = shadowOf((browse.supportFragmentManager.findFragmentByTag("f10") as VideoBrowseFragment).mDataBinding.videoView)
        assertEquals(videos[1], player.videoPath)
        // The shadow video view must hold the second URL and be in the started state.
        assertEquals(ShadowVideoView.START, player.currentVideoState)

        b.butVideoBrowseWallpaper.performClick()
        // With no session, the set-wallpaper button only starts the login screen.
        assertEquals("com.jallenia.wallpaper.ui.activity.LoginActivity", shadowOf(browse).nextStartedActivity.component!!.className)

        val phone = "13800000001"
        // The stub records each code it issues in smsCodes, which is how the test learns the code
        // to log in with.
        runBlocking { wallpaperApi.sendMobileCode(hashMapOf("mobile" to phone)) }
        assertTrue(await { LoginManager.getInstance().loginBySms(phone, server.smsCodes[phone]!!, it) })
        b.butVideoBrowseWallpaper.performClick()
        // After login, the same button shows a dialog fragment tagged "voice", whose positive
        // button is pressed to continue.
        idleUntil { browse.supportFragmentManager.findFragmentByTag("voice") != null }
        ((browse.supportFragmentManager.findFragmentByTag("voice") as DialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The chooser is not started at once after the confirmation, so the test polls until an
        // activity start is pending.
        idleUntil { shadowOf(browse).peekNextStartedActivity() != null }
        val chooser = shadowOf(browse).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(browse, WallpaperService::class.java), chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // The path is read under KEY_VIDEO_PATH. A missing key gives the empty default, whose file
        // has length 0 and fails the check.
        assertTrue(File(KvStore[WallpaperService.KEY_VIDEO_PATH, ""] as String).length() > 0)
    }
}
