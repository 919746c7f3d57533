/*
 * Covers the screens reached from the user tab, using the real application and the stub server.
 * Helpers log in by SMS through the API, open activities directly, confirm the shared
 * ConfirmDialog, and read pages of the pager screens, whose fragments are looked up by the tag "f"
 * plus their index. The tests check settings rows before and after login, logout and account
 * cancellation, and feedback validation. They also check the favourites, history and download
 * lists with their kind chips, the user card, the day counter under USER_DATE_KEY, and the contact
 * and feed-ad behaviour.
 */
import android.app.Activity
import android.content.Intent
import android.content.ClipboardManager
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.ui.fragment.UserFragment
import org.greenrobot.eventbus.EventBus
import unnamed.AdStatus
import unnamed.KvStore
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.wallpaper.adapter.WallpaperTypeAdapter
import com.jallenia.wallpaper.db.BaseDbBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.CollectActivity
import com.jallenia.wallpaper.ui.activity.HistoryActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import unnamed.CollectRepository
import unnamed.HistoryRepository
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jallenia.wallpaper.dialog.ConfirmDialog
import com.jallenia.wallpaper.ui.main.MainActivity
import androidx.fragment.app.FragmentActivity
import com.cszswallpaper.beauty.R
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.ui.activity.AboutUsActivity
import com.jallenia.wallpaper.ui.activity.FeedBackActivity
import com.jallenia.wallpaper.ui.activity.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AgreementUrls
import unnamed.DownloadUtils
import unnamed.UserManager
import unnamed.wallpaperApi

/** The user tab's screens with the real App against the stub server. */
@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    @get:Rule
    val stub = StubServer()
    private val server get() = stub.server
    private val app get() = RuntimeEnvironment.getApplication()

    private fun logIn() {
        val phone = "13900000000"
        runBlocking { wallpaperApi.sendMobileCode(hashMapOf("mobile" to phone)) }
        // The stub keeps the code it sends in smsCodes, so this login uses the real code and must
        // succeed.
        assertTrue(await { UserManager.loginBySms(phone, server.smsCodes[phone]!!, it) })
    }

    private inline fun <reified A : Activity> start(): A = Robolectric.buildActivity(A::class.java).setup().get()

    private fun FragmentActivity.confirmDialog() {
        // The looper runs first so the dialog fragment is added. single() then requires exactly
        // one ConfirmDialog.
        settle()
        val dialog = supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tvConfirm).performClick()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun settingsOpenTheAgreementPagesAndShowAccountRowsOnlyWhenLoggedIn() {
        val tourist = start<SettingsActivity>()
        // A guest sees neither the logout row nor the cancel row.
        assertEquals(View.GONE, tourist.findViewById<View>(R.id.rlUserOutLogin).visibility)
        assertEquals(View.GONE, tourist.findViewById<View>(R.id.rlUserLoginCancel).visibility)
        tourist.click(R.id.llUserLicense)
        tourist.click(R.id.llUserPrivate)
        tourist.click(R.id.llAbout)
        // Three intents, one per tap, reversed so index 0 belongs to the first tap, the user
        // licence.
        val started = List(3) { shadowOf(app).nextStartedActivity }.reversed()
        assertEquals(WebViewActivity::class.java.name, started[0].component!!.className)
        // Both agreement rows open WebViewActivity with the AgreementUrls address in the "url"
        // extra.
        assertEquals(listOf(AgreementUrls.userAgreementUrl(), AgreementUrls.privacyPolicyUrl()), started.take(2).map { it.getStringExtra("url") })
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started[2]).setup().get()
        // The third intent is built into the about screen to read its version line.
        assertEquals("版本 1.0.0", about.findViewById<TextView>(R.id.tvVersion).text.toString())

        logIn()
        val settings = start<SettingsActivity>()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rlUserOutLogin).visibility)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rlUserLoginCancel).visibility)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndHere() {
        logIn()
        // The token is read before logout so the stub can be checked for it afterwards.
        val token = UserManager.getToken()
        val settings = start<SettingsActivity>()
        settings.click(R.id.rlUserOutLogin)
        settings.confirmDialog()
        idleUntil { !UserManager.isLogin() }

        assertFalse(UserManager.isLogin())
        assertEquals("退出登录成功", toast())
        // The same screen hides the logout row once the session ends.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.rlUserOutLogin).visibility)
        // The stub must have dropped the token, which shows logout reached the server.
        assertFalse(server.tokens.containsKey(token))
    }

    @Test
    fun cancellingTheAccountClearsTheSessionAndTheLocalRecords() {
        logIn()
        // A type 2 download row is saved first so the cancel can be seen to clear local records.
        assertTrue(await { DownloadUtils.saveDownloadDb(DownloadLogBean(type = 2, imgUrl = "", cpUrl = "u", downloadTime = 1L, name = "n", id = "1"), it) })
        val settings = start<SettingsActivity>()
        settings.click(R.id.rlUserLoginCancel)
        settings.confirmDialog()
        // The wait ends at the first toast, which must then be the cancel success text.
        idleUntil { toast() != null }

        assertEquals("注销帐号成功", toast())
        assertFalse(UserManager.isLogin())
        assertEquals(View.GONE, settings.findViewById<View>(R.id.rlUserLoginCancel).visibility)
        assertTrue(await { DownloadUtils.getDownloadDb(intArrayOf(2), it) }.isEmpty())
    }

    @Test
    fun feedbackNeedsBothFieldsAndIsStoredOnTheServer() {
        val feedback = start<FeedBackActivity>()
        // Each submit runs the looper through settle() before tapping, so work left by the
        // previous tap has run before the next tap and its check.
        val submit = { settle(); feedback.click(R.id.rlSubmit) }
        submit()
        assertEquals("还没有填写内容哦", toast())
        feedback.findViewById<EditText>(R.id.et).setText("希望多些风景壁纸")
        submit()
        assertEquals("还没有填写微信号哦", toast())
        // Neither rejected submit may reach the stub.
        assertTrue(server.feedback.isEmpty())

        feedback.findViewById<EditText>(R.id.etWechat).setText("wx123")
        submit()
        idleUntil { feedback.isFinishing }

        assertTrue(feedback.isFinishing)
        assertEquals("提交成功！", toast())
        // The stub stores each feedback as a map, with the text under "content" and the contact
        // under "contact".
        assertEquals("希望多些风景壁纸", server.feedback.single()["content"])
        assertEquals("wx123", server.feedback.single()["contact"])
    }

    /**
     * The !! fails if the pager has not yet created that page.
     */
    private fun Activity.pageView(index: Int) = (this as FragmentActivity).supportFragmentManager.findFragmentByTag("f$index")!!.requireView()

    private fun Activity.page(index: Int): List<BaseDbBean> {
        // Selecting the page and settling lets the pager create its fragment before the list is
        // read.
        findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        settle()
        val list = pageView(index).findViewById<RecyclerView>(R.id.recycleView)
        // Waits for the first rows, then returns the adapter's live data list, which the callers'
        // later waits watch as it changes.
        idleUntil { list.adapter!!.itemCount > 0 }
        return (list.adapter as WallpaperTypeAdapter).data
    }

    private fun Activity.tapItem(index: Int, position: Int): Intent {
        val page = pageView(index)
        val adapter = page.findViewById<RecyclerView>(R.id.recycleView).adapter as WallpaperTypeAdapter
        // Calls the adapter's click listener directly with the page view, as a row tap would, and
        // returns the activity it started.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, page, position)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun favouritesListWallpapersThenVideosAndOpenTheTappedOne() {
        assertTrue(await { UserManager.login(it) })
        // Two wallpapers (type "2", ids 3 and 5) and two videos (type "1", ids 2 and 4) are
        // favourited. Each collect call must report 0.
        listOf("2" to "3", "2" to "5", "1" to "2", "1" to "4").forEach { (type, id) -> assertEquals(0, await<Int> { CollectRepository.collect(type, id, false, it) }) }
        val favourites = start<CollectActivity>()

        val wallpapers = favourites.page(0)
        idleUntil { wallpapers.size == 4 }
        // Wallpapers are listed before videos.
        assertEquals(listOf("森林小径", "雪山日出", "萤火", "极光"), wallpapers.map { it.name })
        val video = favourites.tapItem(0, 3)
        assertEquals(VideoBrowseActivity::class.java.name, video.component!!.className)
        // Position 3 lies after the two wallpapers, so it becomes video index 1. Entry 1 of the
        // passed id list is "2", one of the favourited video ids.
        assertEquals(1, video.getIntExtra("GOTO_VIDEO_INDEX_KEY", -1))
        assertEquals("2", video.getStringArrayExtra("GOTO_VIDEO_ID_LIST_KEY")!![1])
        val image = favourites.tapItem(0, 1)
        // An image tap passes the tapped position and the preview list, whose item 1 is the second
        // wallpaper.
        assertEquals(1, image.getIntExtra("position", -1))
        assertEquals("雪山日出", image.getParcelableArrayListExtra<PreviewImageModel>("list")!![1].name)
    }

    /** Taps chip [chip] of page [index] and waits for its list to show [rows] rows. */
    private fun Activity.chip(index: Int, chip: Int, rows: Int) {
        pageView(index).findViewById<ViewGroup>(R.id.tabLayout).getChildAt(chip).performClick()
        // Counts laid-out recycler rows, not adapter items, so 0 means the chip's list shows
        // nothing.
        idleUntil { pageView(index).findViewById<RecyclerView>(R.id.recycleView).childCount == rows }
    }

    @Test
    fun downloadsHistoryAndFavouritesListTheKindOfTheSelectedChip() {
        // One download of each kind: types 3, 4, 2 and 1. Only the type 3 entry has "[]" as its
        // cpUrl.
        listOf(3 to "组", 4 to "熊", 2 to "猫", 1 to "海浪").forEach { (type, name) ->
            assertTrue(await { DownloadUtils.saveDownloadDb(DownloadLogBean(type = type, imgUrl = "c$type", cpUrl = if (type == 3) "[]" else "u$type", downloadTime = 1L, name = name, id = "$type"), it) })
        }
        assertTrue(await { HistoryRepository.save(HistoryBean(type = 2, imgUrl = "w", cpUrl = "", browsingTime = 1L, name = "静", id = "1"), it) })
        // The second history row differs from the first by its empty imgUrl and later time.
        assertTrue(await { HistoryRepository.save(HistoryBean(type = 2, imgUrl = "", cpUrl = "", browsingTime = 2L, name = "空", id = "2"), it) })
        assertTrue(await { UserManager.login(it) })
        // One favourite video, for the third page.
        assertEquals(0, await<Int> { CollectRepository.collect("1", "2", false, it) })
        val history = start<HistoryActivity>()

        val downloads = history.page(0)
        // Before any chip tap, the downloads page lists only the type 3 entry.
        assertEquals(listOf("组"), downloads.map { it.name })
        val chips = history.pageView(0).findViewById<ViewGroup>(R.id.tabLayout)
        assertEquals(listOf("组图", "头像", "壁纸", "表情包"), List(chips.childCount) { (chips.getChildAt(it) as TextView).text.toString() })
        chips.getChildAt(2).performClick()
        idleUntil { downloads.size == 2 }
        // The third chip lists both the type 2 and the type 1 download, in any order.
        assertEquals(setOf("猫", "海浪"), downloads.map { it.name }.toSet())
        // The fourth chip lists none of the saved downloads.
        history.chip(0, 3, rows = 0)

        // The history page lists only the row with an image; the one with an empty imgUrl is left
        // out.
        assertEquals(listOf("静"), history.page(1).map { it.name })
        history.chip(1, 1, rows = 0)
        // The third page is the favourites list. Its second chip shows the one favourite video and
        // its first chip shows none.
        history.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        settle()
        history.chip(2, 1, rows = 1)
        history.chip(2, 0, rows = 0)
    }

    /** The user tab of the main screen. */
    private fun userTab(): UserFragment {
        val main = start<MainActivity>()
        // test_4 is the bottom navigation item that holds the user tab.
        main.binding.bottomNavigation.selectedItemId = R.id.test_4
        settle()
        return main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    }

    private fun UserFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun theCardShowsTheTouristLookUntilLoginAndItsRowsOpenTheirScreens() {
        val tab = userTab()
        assertEquals("游客", tab.text(R.id.tvThird))
        // A guest sees the guest name and a count of one day.
        assertEquals("最美壁纸精灵已陪伴您1天", tab.text(R.id.tvFirst))
        tab.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        // For a guest, the avatar opens the login screen.
        assertEquals("com.jallenia.wallpaper.ui.activity.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // Each of these rows opens its screen without a login.
        listOf(R.id.shapeLayoutFirst to CollectActivity::class, R.id.shapeLayoutSecond to HistoryActivity::class, R.id.tvName to SettingsActivity::class).forEach { (row, screen) ->
            tab.requireView().findViewById<View>(row).performClick()
            assertEquals(screen.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }

        logIn()
        settle()
        assertEquals("用户-_-", tab.text(R.id.tvThird))
        tab.requireView().findViewById<View>(R.id.ivAvatar).performClick()
        // Once logged in, tapping the avatar starts nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun daysWithYouCountFromTheFirstConsent() {
        val (hour, day) = 3_600_000L to 86_400_000L
        // Worked values: 0 ms ago and 23 h ago both read 1 day, 25 h ago reads 2, and 6 days 1
        // hour ago reads 7. The count is therefore the whole days passed plus one, and a new user
        // tab is built for each stored time.
        listOf(0L to 1, day - hour to 1, day + hour to 2, 6 * day + hour to 7).forEach { (ago, days) ->
            KvStore.put("USER_DATE_KEY", System.currentTimeMillis() - ago)
            assertEquals("最美壁纸精灵已陪伴您${days}天", userTab().text(R.id.tvFirst))
        }
    }

    @Test
    fun contactCopiesTheNumberAndTheFeedAdFlagFollowsItsEvents() {
        val tab = userTab()
        tab.requireView().findViewById<View>(R.id.shapeLayoutThird).performClick()
        // The contact row asks for confirmation before copying.
        tab.requireActivity().confirmDialog()
        settle()
        assertEquals("1234567890", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        // The copy is confirmed by its own toast.
        assertEquals("复制成功", toast())

        // Each event is checked right after posting, with no looper run, against both AdStatus and
        // the feed container's visibility.
        EventBus.getDefault().post(RemoveAdStartFeed())
        assertTrue(AdStatus.isRemoved())
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.flContainer).visibility)
        EventBus.getDefault().post(AddAdStartFeed())
        assertFalse(AdStatus.isRemoved())
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.flContainer).visibility)
    }
}
