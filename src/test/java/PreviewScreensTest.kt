import android.app.Activity
import android.app.WallpaperManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.jallenia.wallpaper.util.WallpaperDownloadHelper
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import unnamed.CollectRepository
import unnamed.DatabaseProvider
import unnamed.UserManager
import unnamed.wallpaperApi
import java.io.File
import java.time.Duration

/** The preview screens, opened as the lists open them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class PreviewScreensTest {
    private lateinit var server: WallpaperServer

    @Before
    fun setUp() {
        server = WallpaperServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port)
    }

    @After
    fun tearDown() = server.close()

    private fun <R : Any> await(call: ((R) -> Unit) -> Unit): R {
        var result: R? = null
        call { result = it }
        until { result != null }
        return result!!
    }

    private fun until(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    @Config(shadows = [WallpaperSetTest.FlagsWallpaperManager::class])
    fun previewSwipesFavouritesDownloadsAndSetsTheLockScreen() {
        assertTrue(await { UserManager.getInstance().login(it) })
        val records = runBlocking { wallpaperApi.getWallpaperTabList(hashMapOf("classId" to "5")) }.data.records
        val models = records.map { PreviewImageModel(it.id, 2, it.url, it.name) }
        val lists = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonUtil.toImageViewPreviewActivity(lists, models, position = 0, isInterstitialAd = false)
        val preview = Robolectric.buildActivity(ImageViewPreviewActivity::class.java, shadowOf(lists).nextStartedActivity).setup().get()
        val b = preview.mDataBinding
        assertEquals("1/3", b.tvCurrentPage.text.toString())

        b.vp2.currentItem = 2
        val shown = models[2]
        assertEquals("3/3", b.tvCurrentPage.text.toString())
        val db = DatabaseProvider.getInstance().getDatabase()
        until { db.historyDao().queryByType(2).any { it.url == shown.url } }

        assertEquals(2, await<Int> { CollectRepository.queryCollect("2", shown.id.toString(), false, it) })
        b.tvCollect.performClick()
        until { toast() == "收藏成功" }
        assertEquals(1, await<Int> { CollectRepository.queryCollect("2", shown.id.toString(), false, it) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        b.tvCollect.performClick()
        until { toast() == "取消收藏成功" }
        assertEquals(2, await<Int> { CollectRepository.queryCollect("2", shown.id.toString(), false, it) })

        b.tvDownload.performClick()
        until { toast() == "下载成功 SDcard/Download目录" }
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), WallpaperDownloadHelper.getFileName(shown.url) + ".jpg")
        assertTrue(file.length() > 0)
        until { db.downloadLogDao().queryByType(2).map { it.url } == listOf(shown.url) }

        b.tvSettings.performClick()
        val chooser = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(chooser).clickOnItem(0)
        until { ShadowAlertDialog.getLatestAlertDialog() !== chooser }
        assertEquals("壁纸设置成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(listOf(WallpaperManager.FLAG_LOCK), WallpaperSetTest.FlagsWallpaperManager.flags)
        assertEquals(listOf(shown.url), db.usageRecordDao().queryByType(2).map { it.cpUrl })
    }
}
