/*
 * Drives the category screens under Robolectric against the rule's stub server and checks what
 * their lists show and which screen, with which extras, a tap starts. Screens are built in one of
 * three ways: directly with Robolectric, inside a plain host activity for a lone fragment, or by
 * letting an app helper start them from a throwaway activity and rebuilding the target from that
 * intent. Started intents are read off the application shadow, so each tap's intent has to be read
 * before the next tap. Some tests wrap stub endpoints in `server.api` so that they fail once or
 * hold their answer on latches, which controls the order in which answers arrive. Favourite state
 * is read back through `CollectRepository` after a login.
 */
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cszswallpaper.beauty.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperClassifyTabBinding
import com.jallenia.wallpaper.dialog.fragment.VideoWallpaperFragment
import com.jallenia.wallpaper.dialog.fragment.WallpaperFragment
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.ClassifyActivity
import com.jallenia.wallpaper.ui.activity.ClassifyWallPaperFragment
import com.jallenia.wallpaper.ui.fragment.FilterFragment
import com.jallenia.wallpaper.ui.fragment.HomeTabItemFragment
import com.jallenia.wallpaper.ui.main.MainActivity
import com.jallenia.wallpaper.ui.activity.GroupImagePreviewActivity
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.wallpaper.ui.activity.HeadImageBrowseActivity
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.ui.adapter.FreewallpaperClassifyAdAdapter
import com.jallenia.wallpaper.ui.fragment.FreewallpaperClassifyTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CollectRepository
import unnamed.HistoryRepository
import unnamed.UserManager
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.function.Function

/** The classify and filter tabs, group pictures, the avatar and emoji browser, the category pages, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ClassifyScreensTest {
    /**
     * A JUnit rule, so the stub server wraps every test; `server` below always reaches it through
     * this field.
     */
    @get:Rule
    val stub = StubServer()
    private val server get() = stub.server
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A bare activity that has been fully set up, used only as the context from which app helpers
     * start other screens.
     */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Starts the activity that [open] asks for from a plain screen, with the intent it built. */
    private fun <A : Activity> started(type: Class<A>, open: (Activity) -> Unit): A {
        open(caller())
        // If nothing was started, assigning the platform null to the declared non-null `Intent`
        // throws here.
        val intent: Intent = shadowOf(app).nextStartedActivity
        // Checks the destination before building it, so a helper that targets the wrong screen
        // fails with a clear mismatch.
        assertEquals(type.name, intent.component!!.className)
        // Built from that same intent, so the target sees exactly the extras the helper put in.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The repository answers through a callback, and the value is compared with 1, so 0 or any
     * other value reads as not a favourite.
     */
    private fun isFavourite(type: String, id: String) = await<Int> { CollectRepository.queryCollect(type, id, false, it) } == 1

    /**
     * Reads names from the adapter's data rather than from views, so items that are not laid out
     * yet count too; the cast fails for any other adapter type.
     */
    private fun names(list: RecyclerView) = (list.adapter as FreewallpaperClassifyAdAdapter).data.map { it.name }

    /** Taps the picture at [index] of [list] and answers the intent of the screen it starts. */
    private fun tap(list: RecyclerView, index: Int = 0): Intent {
        // The item must already be bound, because `findViewHolderForAdapterPosition` gives null
        // for an unlaid item and the `!!` then throws.
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Reading the next started activity consumes it, so each tap's intent can be taken only
        // once.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Opens the category activity with the `position` extra and returns its tab fragment, which
     * `setup()` must have placed in `classifyTabContainer`, together with that fragment's binding.
     */
    private fun classifyTab(position: Int = 0): Pair<FreewallpaperClassifyTabFragment, FragmentFreewallpaperClassifyTabBinding> {
        val activity = Robolectric.buildActivity(ClassifyActivity::class.java, Intent().putExtra("position", position)).setup().get()
        val tab = activity.supportFragmentManager.findFragmentById(R.id.classifyTabContainer) as FreewallpaperClassifyTabFragment
        return tab to tab.mDataBinding
    }

    @Test
    fun classifyScreenOpensOnTheRankingAndATapOpensThePictureByKind() {
        // Position 1 opens on the ranking.
        val (_, tab) = classifyTab(1)
        // Only the first five names are compared, so further ranking entries do not affect the
        // check.
        idleUntil { names(tab.recyclerView).take(5) == listOf("柯基奔跑", "橘猫午睡", "森林小径", "海边黄昏", "萤火") }
        assertEquals("新图榜", tab.classifyTab.getTabAt(0)!!.text)
        // Items 0 and 4 are of different kinds, so the same tap lands on the picture preview for
        // the first and on the video browser for the other.
        assertTrue(tap(tab.recyclerView).component!!.className.endsWith("ImageViewPreviewActivity"))
        assertTrue(tap(tab.recyclerView, 4).component!!.className.endsWith("VideoBrowseActivity"))

        // The fifth class switches the grid to emoji, and tapping one sends `type` 5 to the avatar
        // browser.
        tab.clTab5.performClick()
        idleUntil { names(tab.recyclerView) == listOf("笑哭", "震惊") }
        val emoji = tap(tab.recyclerView)
        assertEquals(HeadImageBrowseActivity::class.java.name, emoji.component!!.className)
        assertEquals(5, emoji.getIntExtra("type", 0))
    }

    @Test
    fun switchingClassesReloadsTheGridAndAClassWithoutPicturesShowsTheEmptyState() {
        val (_, tab) = classifyTab()
        idleUntil { names(tab.recyclerView) == listOf("星空少女", "樱花街道") }
        assertEquals("动漫", tab.classifyTab.getTabAt(0)!!.text)
        // Switching class rebuilds the tab strip, so its labels are read only after the new grid
        // has loaded.
        tab.clTab3.performClick()
        idleUntil { names(tab.recyclerView) == listOf("夏日清单", "薄荷时光") }
        assertEquals(listOf("清新", "复古"), (0 until tab.classifyTab.tabCount).map { tab.classifyTab.getTabAt(it)!!.text })
        // Selecting a sub-tab reloads the grid for that tab alone.
        tab.classifyTab.getTabAt(1)!!.select()
        idleUntil { names(tab.recyclerView) == listOf("胶片旧梦") }
        // A group item passes its id as `groupsId` and its name as `title`.
        val group = tap(tab.recyclerView)
        assertEquals(3, group.getIntExtra("groupsId", -1))
        assertEquals("胶片旧梦", group.getStringExtra("title"))

        tab.clTab1.performClick()
        // Waiting for the first class's two names makes sure its grid has loaded before tab 2 is
        // selected.
        idleUntil { names(tab.recyclerView).size == 2 }
        tab.classifyTab.getTabAt(2)!!.select()
        // An empty answer hides the list and shows the empty layout.
        idleUntil { tab.nullDataLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, tab.recyclerView.visibility)
        // Selecting a tab that has pictures again must bring the list back and hide the empty
        // layout.
        tab.classifyTab.getTabAt(1)!!.select()
        idleUntil { names(tab.recyclerView) == listOf("雪山日出", "海边黄昏", "森林小径") }
        assertEquals(View.GONE, tab.nullDataLayout.visibility)
    }

    /** Has [endpoint] of the stub server run [answer] with the real endpoint instead. */
    private fun hook(endpoint: String, answer: (Map<String, String>, Function<Map<String, String>, Any>) -> Any) {
        // The `!!` fails for an endpoint that is not registered, so only existing endpoints can be
        // wrapped.
        val real = server.api[endpoint]!!
        // The wrapper captures the previous function, so hooks placed on the same endpoint chain
        // in the order they were added.
        server.api[endpoint] = Function<Map<String, String>, Any> { answer(it, real) }
    }

    @Test
    fun aFailedNextPageKeepsTheListShownAndIsAskedForAgain() {
        val (fragment, tab) = classifyTab()
        idleUntil { names(tab.recyclerView).size == 2 }
        // A thread-safe list, so page numbers recorded inside the hook can be read safely from the
        // test thread.
        val pages = CopyOnWriteArrayList<String>()
        // Each request's `pageNo` is recorded before anything else, so the failed first request is
        // counted too; only that first request throws.
        hook("wallpaper/getList") { p, real -> pages += p["pageNo"]; if (pages.size == 1) throw IllegalStateException("down") else real.apply(p) }
        // Calls the load-more callback directly with the refresh layout instead of scrolling the
        // list.
        fragment.onLoadMore(tab.refreshLayout)
        // The failure shows up as a toast, and waiting for it ensures the failed request has
        // finished before the checks.
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals(listOf("星空少女", "樱花街道"), names(tab.recyclerView))
        assertEquals(View.GONE, tab.nullDataLayout.visibility)
        fragment.onLoadMore(tab.refreshLayout)
        idleUntil { pages.size == 2 }
        // Both requests ask for page 2, so the failure did not move the page counter on: page 1
        // was loaded, 2 failed, and the retry asks for 2 again, not 3.
        assertEquals(listOf("2", "2"), pages)
    }

    @Test
    fun aLateAnswerForALeftClassIsDropped() {
        val (_, tab) = classifyTab()
        idleUntil { names(tab.recyclerView) == listOf("星空少女", "樱花街道") }
        // Four one-shot latches: two report that a request has arrived and two hold its answer
        // back.
        val (lateAsked, late, rankingAsked, ranking) = List(4) { CountDownLatch(1) }
        // Holds the second tab's list answer until `late` is released, capped at 5 s so a broken
        // test cannot hang.
        hook("wallpaper/getList") { p, real -> lateAsked.countDown(); late.await(5, TimeUnit.SECONDS); real.apply(p) }
        hook("ranking/wallpaper/getRankingList") { p, real -> rankingAsked.countDown(); ranking.await(5, TimeUnit.SECONDS); real.apply(p) }
        tab.classifyTab.getTabAt(1)!!.select()
        assertTrue(lateAsked.await(5, TimeUnit.SECONDS))
        // Leaves for class 2 while that answer is still held; releasing it next makes it arrive
        // after the switch.
        tab.clTab2.performClick()
        late.countDown()
        // The ranking answer is held as well, so the grid cannot show anything of the new class
        // yet.
        assertTrue(rankingAsked.await(5, TimeUnit.SECONDS))
        // About 300 ms of main-looper idling, interleaved with real sleeps, gives the late answer
        // time to be delivered; the unchanged names then show it was not applied.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertEquals(listOf("星空少女", "樱花街道"), names(tab.recyclerView))
        // Only after this release can the ranking reach the grid.
        ranking.countDown()
        idleUntil { names(tab.recyclerView).take(2) == listOf("柯基奔跑", "橘猫午睡") }
    }

    /** [fragment] in a plain screen; [resumeAgain]: the screen is paused and resumed at once, before anything has loaded. */
    private fun host(fragment: Fragment, resumeAgain: Boolean = false) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also {
        // `commitNow` adds the fragment synchronously, so its views exist when `host` returns.
        it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The pause and resume happen before the main looper is idled, so the fragment sees a
        // second resume while its first requests are still pending.
        if (resumeAgain) it.pause().resume()
    }.get()

    @Test
    fun filterTabPagesGroupsEmojiAndAvatarsByClass() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom item `test_3` brings up the filter fragment inside the main screen.
        main.binding.bottomNavigation.selectedItemId = R.id.test_3
        val filter = { main.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().single() }
        // Pages are found by the `f`+position tags that ViewPager2's FragmentStateAdapter gives
        // them; a page whose view does not exist yet gives null.
        val page = { i: Int -> (filter().childFragmentManager.findFragmentByTag("f$i") as ClassifyWallPaperFragment?)?.takeIf { it.view != null }?.binding }
        // The null-safe chain lets the wait carry on until page 0 exists and has loaded.
        idleUntil { page(0)?.let { names(it.recyclerView) } == listOf("夏日清单", "薄荷时光") }
        assertEquals("清新", (page(0)!!.tabContainer.getChildAt(0) as TextView).text)
        // Page 2 is created only when its tab is selected, so it is looked up again afterwards.
        filter().binding.tabLayout.getTabAt(2)!!.select()
        idleUntil { page(2)?.let { names(it.recyclerView) } == listOf("小熊", "兔子") }
        assertEquals(4, tap(page(2)!!.recyclerView).getIntExtra("type", 0))
    }

    @Test
    fun filterPageChipsSwitchTheClass() {
        // Built alone in a host with argument 4, outside the filter tabs.
        val host = host(ClassifyWallPaperFragment.newInstance(4))
        val chips = host.findViewById<LinearLayout>(R.id.tabContainer)
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { names(list) == listOf("笑哭", "震惊") }
        assertEquals("搞笑", (chips.getChildAt(0) as TextView).text)
        // The chips are plain children of `tabContainer`; clicking the second one reloads the grid
        // for that class.
        chips.getChildAt(1).performClick()
        idleUntil { names(list) == listOf("比心") }
        assertEquals(5, tap(list).getIntExtra("type", 0))
    }

    @Test
    fun homeTabGridListsAllGroups() {
        // With argument 2 the home grid lists all three groups, and tapping the second one passes
        // `groupsId` 2.
        val list = host(HomeTabItemFragment.newInstance(2)).findViewById<RecyclerView>(R.id.classifyRecycler)
        idleUntil { names(list) == listOf("夏日清单", "薄荷时光", "胶片旧梦") }
        assertEquals(2, tap(list, 1).getIntExtra("groupsId", -1))
    }

    @Test
    fun videoCategoryPageHasATabPerClassListingItsVideos() {
        val host = host(VideoWallpaperFragment())
        val tabs = host.findViewById<TabLayout>(R.id.toolbar)
        // One tab is added per class once the class list arrives.
        idleUntil { tabs.tabCount == 2 }
        assertEquals("风景", tabs.getTabAt(0)!!.text)
        // A lambda, so each look-up follows the tab that is currently selected through its
        // `f`+position tag.
        val list = { host.supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("f${tabs.selectedTabPosition}")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { list().adapter!!.itemCount == 2 }
        // The tap passes the names of every video in the list, not just the one tapped.
        assertTrue(tap(list(), 1).getStringArrayExtra("GOTO_VIDEO_NAME_LIST_KEY").contentEquals(arrayOf("海浪", "极光")))

        // The classify button opens the category screen at position 1.
        host.findViewById<View>(R.id.ivClassify).performClick()
        val classify = shadowOf(app).nextStartedActivity
        assertEquals(ClassifyActivity::class.java.name, classify.component!!.className)
        assertEquals(1, classify.getIntExtra("position", 0))
    }

    @Test
    fun wallpaperCategoryPageListsEachClassAndItsBarsOpenSearchAndClassify() {
        // The early pause and resume run first; the later check that there are still 3 tabs shows
        // that no duplicate tabs were added.
        val host = host(WallpaperFragment(), resumeAgain = true)
        val tabs = host.findViewById<TabLayout>(R.id.toolbar)
        idleUntil { tabs.tabCount == 3 }
        tabs.getTabAt(2)!!.select()
        // Null-safe because page `f2` exists only once its tab is selected and its view has been
        // created.
        val list = { host.supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("f2")?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Checks the order on the adapter's records rather than on bound views.
        idleUntil { (list()?.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as FreewallpaperDiscoverTabRecord).name } == listOf("橘猫午睡", "柯基奔跑") }
        val preview = tap(list()!!, 1)
        // Position 1 and the whole list travel as extras, so the preview can page through every
        // picture.
        assertEquals(1, preview.getIntExtra("position", 0))
        assertEquals("柯基奔跑", preview.getParcelableArrayListExtra<PreviewImageModel>("list")!![1].name)
        assertEquals(3, tabs.tabCount)

        host.findViewById<View>(R.id.llSearch).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        host.findViewById<View>(R.id.ivClassify).performClick()
        assertEquals(ClassifyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun groupPicturesShowTheGroupRecordTheVisitAndKeepItsFavourite() {
        // The login must succeed before the screen opens; the favourite checks below run under
        // that session.
        assertTrue(await { UserManager.getInstance().login(it) })
        // Opened through the app helper with the group's name and its id given as a string.
        val group = started(GroupImagePreviewActivity::class.java) { CommonUtil.toGroupsImageViewPreviewActivity(it, "夏日清单", "1") }
        val list = group.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 4 }
        // Opening the group writes a type 3 history row keyed by the group id and named after the
        // group.
        assertEquals("夏日清单", await<List<HistoryBean>> { HistoryRepository.getHistoryByType(3, it) }.single { it.id == "1" }.name)
        val opened = tap(list, 2)
        assertEquals(2, opened.getIntExtra("position", 0))
        // Built from the tapped intent; in this preview the collect button stays hidden, so
        // favouriting is done on the group screen.
        val preview = Robolectric.buildActivity(ImageViewPreviewActivity::class.java, opened).setup().get()
        assertEquals(View.GONE, preview.mDataBinding.tvCollect.visibility)
        assertTrue(!isFavourite("3", "1"))

        // The same button toggles the favourite: the first click adds it and the second removes
        // it, and each toast is awaited before the repository is read.
        group.findViewById<View>(R.id.ivCollect).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertTrue(isFavourite("3", "1"))
        group.findViewById<View>(R.id.ivCollect).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertTrue(!isFavourite("3", "1"))
    }

    @Test
    fun avatarBrowserPagesFromTheTappedPictureAndKeepsItsFavourite() {
        assertTrue(await { UserManager.getInstance().login(it) })
        // Two pictures from the stub; the urls, ids and names passed below are parallel arrays.
        val urls = arrayOf(server.base + "img/a3.png", server.base + "img/a4.png")
        val browser = started(HeadImageBrowseActivity::class.java) {
            // Opens on index 1 with type 4.
            HeadImageBrowseActivity.start(it, urls, arrayOf("3", "4"), arrayOf("星星", "月亮"), 1, 4, false)
        }
        val pager = browser.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)

        // Favouriting acts on the current page, so the stored pair is type `"4"` with the second
        // id, `"4"`.
        browser.findViewById<android.view.View>(R.id.ivCollect).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertTrue(isFavourite("4", "4"))
        browser.findViewById<android.view.View>(R.id.ivCollect).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertTrue(!isFavourite("4", "4"))
    }
}
