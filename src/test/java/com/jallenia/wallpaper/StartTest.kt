/*
 * Drives the real App through a cold start (splash, agreement dialog, MainActivity), a hot start
 * after going to the background, the bottom navigation, the guide-then-agreement dialog chain and
 * the daily ad limit. Before each test the WallpaperServer class is started by reflection on the
 * port of R.string.server_url, and it is closed after. nextActivity() advances the main looper in
 * 100 ms steps and sleeps between them, so replies from background threads can post back before
 * the next started activity is read.
 */
package com.jallenia.wallpaper

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.dialog.AgreementDialog
import com.jallenia.wallpaper.ui.activity.FrontActivity
import com.jallenia.wallpaper.ui.activity.WallpaperSplashActivity
import com.jallenia.wallpaper.ui.fragment.ClassifyFragment
import com.jallenia.wallpaper.ui.fragment.FilterFragment
import com.jallenia.wallpaper.ui.fragment.MainFragment
import com.jallenia.wallpaper.ui.fragment.UserFragment
import com.jallenia.wallpaper.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.CustomGuideManager
import unnamed.DailyAdManager
import unnamed.KvStore
import java.time.Duration

/** The cold and hot start with the real App against the stub server, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var server: AutoCloseable

    @Before
    fun setUp() {
        val port = Uri.parse(app.getString(R.string.server_url)).port
        // The server class sits in the default package and is reached only by name; its static
        // start(int) must return something closeable.
        server = Class.forName("WallpaperServer").getMethod("start", Int::class.java).invoke(null, port) as AutoCloseable
    }

    @After
    fun tearDown() = server.close()

    /**
     * Advances Robolectric's clock by 100 ms and runs all tasks due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the app run until it starts its next activity. */
    private fun nextActivity(): Intent? {
        // At most 50 rounds of 100 ms of looper time plus 50 ms of real sleep, about 7.5 seconds
        // in all; the first started activity wins, and null means none.
        repeat(50) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun splash() = Robolectric.buildActivity(WallpaperSplashActivity::class.java, StartApp.launcherIntent(app)).setup()

    /**
     * The consent dialog is looked up by its fragment tag, so null means it is not shown.
     */
    private fun agreement(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog?

    private fun tap(dialog: AgreementDialog, id: Int) = dialog.requireView().findViewById<View>(id).performClick()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** A first start up to the main screen, agreeing on the splash. */
    private fun firstStart(): ActivityController<MainActivity> {
        val splash = splash()
        assertTrue(agreement(splash.get())!!.dialog!!.isShowing)
        // The agree button's id comes from the com.jallenia.tools library's R, while the disagree
        // id used below comes from the app's R.
        tap(agreement(splash.get())!!, com.jallenia.tools.R.id.buAgree)
        val intent = nextActivity()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // MainActivity is set up from the very intent the splash sent, and the splash is then
        // taken through pause, stop and destroy, as leaving it would.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { splash.pause().stop().destroy() }
    }

    @Test
    fun firstStartAsksForConsentAndASecondStartGoesStraightToTheMainScreen() {
        assertEquals(4, firstStart().get().binding.bottomNavigation.menu.size())

        // A second splash in the same test shows no dialog, so the consent given in firstStart was
        // persisted.
        assertNull(agreement(splash().get()))
        assertEquals(MainActivity::class.java.name, nextActivity()!!.component!!.className)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val splash = splash().get()
        tap(agreement(splash)!!, R.id.tvDisagree)
        idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun returningFromTheBackgroundShowsTheHotStartSplashUntilItsAdEnds() {
        val main = firstStart()
        // No activity is started while the main screen stays in the foreground, so only the return
        // from the background below launches FrontActivity.
        assertNull(nextActivity())
        main.pause().stop()
        main.restart().resume()
        val front = nextActivity()!!
        assertEquals(FrontActivity::class.java.name, front.component!!.className)
        // FrontActivity must already be finishing right after setup, so its ad ends without any
        // user input.
        assertTrue(Robolectric.buildActivity(FrontActivity::class.java, front).setup().get().isFinishing)
    }

    @Test
    fun theBottomNavigationSwitchesTheFourPages() {
        val main = main().get()
        val pages = listOf(MainFragment::class.java, ClassifyFragment::class.java, FilterFragment::class.java, UserFragment::class.java)
        listOf(R.id.test_1, R.id.test_2, R.id.test_3, R.id.test_4).forEachIndexed { i, item ->
            main.binding.bottomNavigation.selectedItemId = item
            idle()
            assertEquals(i, main.binding.mainPager.currentItem)
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which is how
            // the fragment shown for position i is found.
            val page = main.supportFragmentManager.findFragmentByTag("f" + main.binding.mainPager.adapter!!.getItemId(i))!!
            assertTrue(pages[i].isInstance(page) && page.isResumed && page.requireView().isShown)
        }
        // Moving the pager updates the bottom navigation too, so the two stay in step both ways.
        main.binding.mainPager.currentItem = 1
        idle()
        assertEquals(R.id.test_2, main.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun theTaskChainShowsTheGuideThenTheAgreementAndSkipsWhatIsDone() {
        val main = main().get()
        idle()
        val guide = ShadowDialog.getLatestDialog() as AlertDialog
        // The guide dialog comes first, and the agreement is held back until the guide is
        // confirmed.
        assertNull(agreement(main))
        guide.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(guide.isShowing)
        assertTrue(CustomGuideManager.isFinished())
        tap(agreement(main)!!, com.jallenia.tools.R.id.buAgree)
        idle()
        assertNull(agreement(main))
        val last = ShadowDialog.getLatestDialog()

        val again = main().get()
        idle()
        // A fresh MainActivity opens no new dialog and no agreement, because both steps were
        // recorded as done.
        assertSame(last, ShadowDialog.getLatestDialog())
        assertNull(agreement(again))
    }

    @Test
    fun dailyAdLimitStartsAgainOnANewDate() {
        // Filling the daily limit turns ads off.
        repeat(app.resources.getInteger(R.integer.daily_ad_limit)) { DailyAdManager.increase() }
        assertFalse(app.shouldShowAd())
        KvStore.put("daily_ad_date", "2000-01-01")
        // The reset needs both a stored date older than today and a DATE_CHANGED broadcast
        // reaching the App.
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        idle()
        assertTrue(app.shouldShowAd())
    }
}
