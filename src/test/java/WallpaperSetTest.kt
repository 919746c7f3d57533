/*
 * Covers favourites, downloads, still wallpapers and the video live wallpaper against the
 * StubServer rule's server, with the Activity built in setUp as the context of every call.
 * download() turns the downloader's listener into a Boolean through await and appends each
 * progress value to the caller's list. FlagsWallpaperManager stands in for WallpaperManager in one
 * test, so the screens each choice targets can be read back from its flags list. The asserts fix
 * the meaning of the callbacks' codes: an empty string means a wallpaper was set, and -1 means a
 * favourite change refused without login.
 */
import android.app.Activity
import android.app.KeyguardManager
import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.graphics.Rect
import android.os.Environment
import com.jallenia.wallpaper.service.WallpaperService
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.util.WallpaperDownloadHelper
import com.jallenia.wallpaper.util.WallpaperSetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import unnamed.CollectDataHelper
import unnamed.CollectDbHelper
import unnamed.CollectManager
import unnamed.CollectRepository
import unnamed.DownloadListener
import unnamed.UserManager
import unnamed.WallpaperType
import java.io.File
import java.io.InputStream

/** Favourites, downloads and setting wallpapers against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WallpaperSetTest {
    @get:Rule
    val stub = StubServer()
    private val server get() = stub.server
    private lateinit var activity: Activity
    private val image get() = server.base + "img/w1.png"

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * The default list is thrown away, for callers that only need the Boolean; done is called
     * once, from onDownloadComplete, with the success flag.
     */
    private fun download(url: String, name: String, seen: MutableList<Int> = ArrayList()) = await<Boolean> { done ->
        AriaDownloadManagement.get().startOneDownloadFile(activity, url, name, object : DownloadListener {
            override fun onDownloadComplete(isSuccess: Boolean) = done(isSuccess)
            override fun onDownloadProgress(progress: Int) {
                seen += progress
            }
        })
    }

    /** Robolectric 4.18's ShadowWallpaperManager cannot load on SDK 35 (it names API 36's WallpaperDescription): this one notes the flags. */
    @Implements(WallpaperManager::class)
    class FlagsWallpaperManager {
        @Implementation
        fun setStream(stream: InputStream, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
            // The stream is read to its end, as a real set would, before the target flags are
            // recorded; the returned count grows by one per call.
            stream.readBytes()
            flags += which
            return flags.size
        }

        companion object {
            /**
             * Kept in the companion and never cleared in the shown code, so the exact list
             * asserted below holds only while this is the one test that uses this shadow.
             */
            val flags = ArrayList<Int>()
        }
    }

    @Test
    @Config(shadows = [FlagsWallpaperManager::class])
    fun eachChoiceSetsTheWallpaperOfItsScreensAndAFailureIsReported() {
        // Each WallpaperType value is used in declaration order, and each must report success.
        for (type in WallpaperType.values()) assertEquals("", await { WallpaperDownloadHelper.download(activity, image, type, it) })
        // The order of the flags ties the declaration order of WallpaperType to lock screen, home
        // screen, then both.
        assertEquals(listOf(FLAG_LOCK, FLAG_SYSTEM, FLAG_LOCK or FLAG_SYSTEM), FlagsWallpaperManager.flags)
        assertNotEquals("", await { WallpaperDownloadHelper.download(activity, server.base + "img/none", WallpaperType.LockWallpaper, it) })
        // Still three entries: a missing image fails before setStream is reached.
        assertEquals(3, FlagsWallpaperManager.flags.size)
    }

    @Test
    fun aDownloadLandsInTheDownloadFolderAndDownloadingAgainReplacesTheFile() {
        // The name ends in .jpg even though the source is a png; only the name counts for the file
        // check below.
        val name = WallpaperDownloadHelper.getFileName(image) + ".jpg"
        // Two full downloads to the same name, each of which must report progress ending at 100.
        repeat(2) {
            val progress = ArrayList<Int>()
            assertTrue(download(image, name, progress))
            assertEquals(100, progress.last())
        }
        val folder = File(AriaDownloadManagement.getInstance().DOWNLOAD_ONE_DIR_PATH)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder)
        // A single file after two runs shows that the second download replaced the first instead
        // of adding a renamed copy.
        assertEquals(listOf(name), folder.list()!!.toList())
        assertTrue(File(folder, name).length() > 0)

        assertEquals(false, download(server.base + "img/none", "none.jpg"))
        // A failed download leaves no partial file behind.
        assertEquals(listOf(name), folder.list()!!.toList())
    }

    @Test
    fun aFavouriteGoesOnAndOffOnTheServerForTheSignedInUser() {
        assertEquals(0, await<Int> { CollectRepository.queryCollect("2", "3", false, it) })
        // Before login, the query gives 0 and a change is refused with -1.
        assertEquals(-1, await<Int> { CollectRepository.collect("2", "3", false, it) })
        assertTrue(await { UserManager.getInstance().login(it) })

        assertEquals(2, await<Int> { CollectRepository.queryCollect("2", "3", false, it) })
        assertEquals(0, await<Int> { CollectRepository.collect("2", "3", false, it) })
        // After collect returns 0, the state check gives 1 where the earlier query gave 2, so 1
        // reads as collected and 2 as not collected.
        assertEquals(1, await<Int> { CollectManager.checkCollectState("2", "3", false, it) })
        assertEquals(listOf("3"), await { CollectDataHelper.queryCollectList(2, "1", it) }.map { it.id })
        assertEquals(0, await<Int> { CollectManager.toggleCollect("2", "3", false, it) })
        assertEquals(2, await<Int> { CollectRepository.getCollectState("2", "3", false, it) })
        // The toggle clears the favourite on the server, and the local store of type 2 is empty as
        // well.
        assertEquals(0, await { CollectDbHelper.getCollectByType(2, it) }.size)
    }

    @Test
    fun theLiveWallpaperPlaysTheDownloadedVideoMutedAndLoopingButNotOnTheLockScreenUnlessChosen() {
        val path = await<String> { WallpaperSetter.setVideoWallpaper(activity, server.base + "video/1.mp4", false, it) }
        // The returned path is the downloaded copy, which must be byte-for-byte as long as the
        // file the server serves.
        assertEquals(File("stubs/server/video.mp4").length(), File(path).length())
        // ShadowMediaPlayer can prepare only a data source registered with media info; here it has
        // a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))

        val engine = Robolectric.setupService(WallpaperService::class.java).onCreateEngine() as WallpaperService.VideoEngine
        engine.onSurfaceCreated(engine.surfaceHolder)
        // The surface must exist before visibility turns true for the engine to start its player.
        engine.onVisibilityChanged(true)
        val player = shadowOf(engine.player)
        assertEquals(State.STARTED, player.state)
        assertEquals(DataSource.toDataSource(path), player.dataSource)
        assertTrue(engine.player!!.isLooping)
        // A left volume of 0 shows the player is muted.
        assertEquals(0f, player.leftVolume)

        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        engine.onVisibilityChanged(true)
        // With the keyguard locked, becoming visible again pauses rather than starts the player of
        // a video set with false as the third argument.
        assertEquals(State.PAUSED, player.state)
    }
}
