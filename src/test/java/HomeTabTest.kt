/*
 * Drives the home tab's pages and their "more" screens under Robolectric against the stub server,
 * checking visible text and the intents that taps start. `texts` flattens the visible TextViews of
 * a view tree in layout order, so list contents are asserted as names interleaved with counts.
 * Every screen is built through `start`, which records it as the current activity from which
 * `opened` reads started intents; `home` embeds `MainFragment` in an app screen and moves its
 * pager to the wanted page. Error answers and extra data are injected by editing `server.api` and
 * `server.data` before a page loads.
 */
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.model.PreviewImageModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jallenia.wallpaper.ui.activity.GuessLikeActivity
import com.jallenia.wallpaper.ui.activity.HomeMoreWallpapaerActivity
import com.jallenia.wallpaper.ui.activity.HotRecommendActivity
import com.jallenia.wallpaper.ui.adapter.LiveWallpaperListAdapter
import com.jallenia.wallpaper.ui.fragment.GuessLikeFragment
import com.jallenia.wallpaper.ui.fragment.HotSelectionFragment
import com.jallenia.wallpaper.ui.fragment.LiveWallpaperFragment
import com.jallenia.wallpaper.ui.fragment.MainFragment
import com.jallenia.wallpaper.ui.fragment.TransWallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab's pages against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val stub = StubServer()
    private val server get() = stub.server
    /**
     * Set by `start` and read by `opened`, so `opened` always reports starts from the most
     * recently built screen.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Depth-first in child order; a hidden view adds nothing, and neither do its children or any
     * leaf that is not a TextView.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull((view as? TextView)?.text?.toString())
    }

    /**
     * The class is loaded from the intent's component, so the intent must be explicit; the cast to
     * `A` is unchecked and fails only where the result is used.
     */
    private fun <A : FragmentActivity> start(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
        return activity as A
    }

    /** Page [index] of the home tab (MainFragment), shown in a screen of the app. */
    private inline fun <reified F : Fragment> home(index: Int): F {
        // The activity only hosts the fragment, and its own content is replaced on the next lines.
        start<GuessLikeActivity>(Intent(RuntimeEnvironment.getApplication(), GuessLikeActivity::class.java))
        val main = MainFragment.getInstance()
        // `commitNow` makes `main.binding` available for the pager call that follows.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, main).commitNow()
        main.binding.viewPager.setCurrentItem(index, false)
        // The pager creates pages lazily, so the wait is for a resumed child of type `F`;
        // `single()` then fails if more than one exists.
        idleUntil { main.childFragmentManager.fragments.any { it is F && it.isResumed } }
        return main.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun opened(): Intent = shadowOf(activity).nextStartedActivity

    private fun Intent.screen() = component!!.shortClassName.substringAfterLast('.')

    @Test
    fun featuredPageShowsCarouselAndGuessLikeGridAndOpensThePreview() {
        val page = home<HotSelectionFragment>(0)
        // Waits for both carousel items and at least two grid items, each item adding a name and a
        // count.
        idleUntil { page.binding.banner.realCount == 2 && texts(page.binding.hotRecycler).size >= 4 }
        // Each grid item gives its name followed by a count, hence the alternating list.
        assertEquals(listOf("星空少女", "0", "樱花街道", "0"), texts(page.binding.hotRecycler).take(4))

        // Tapping the second item opens the preview at position 1, and the check on the third
        // entry shows that the whole list is passed.
        page.binding.hotRecycler.getChildAt(1).performClick()
        val preview = opened()
        assertEquals("ImageViewPreviewActivity", preview.screen())
        assertEquals(1, preview.getIntExtra("position", -1))
        assertEquals("雪山日出", preview.getParcelableArrayListExtra<PreviewImageModel>("list")!![2].name)

        page.binding.moreText.performClick()
        assertEquals("GuessLikeActivity", opened().screen())
    }

    @Test
    fun featuredPageToastsAGuessLikeErrorAnswer() {
        // Every call to this endpoint throws a `Failure` carrying a code and a message, and the
        // page must show that message as a toast.
        server.api["find/wallpaper/guessYouLikeWallpaper"] = java.util.function.Function<Map<String, String>, Any> { throw WallpaperServer.Failure("1001", "服务维护中") }
        home<HotSelectionFragment>(0)
        idleUntil { toast() == "服务维护中" }
    }

    @Test
    fun guessLikeMoreListsWallpapersThenVideos() {
        val screen = start<GuessLikeActivity>(Intent(RuntimeEnvironment.getApplication(), GuessLikeActivity::class.java))
        // The first three texts are the title and the two tab labels.
        assertEquals(listOf("猜你喜欢", "壁纸", "视频"), texts(screen.binding.root).take(3))
        screen.binding.viewPager.currentItem = 1
        // The video page is created when the second tab is shown; `last()` takes it over the
        // wallpaper page.
        val videos = { screen.supportFragmentManager.fragments.filterIsInstance<GuessLikeFragment>().last().binding.recyclerView }
        idleUntil { texts(videos()).firstOrNull() == "海浪" }

        videos().getChildAt(1).performClick()
        val browser = opened()
        assertEquals("VideoBrowseActivity", browser.screen())
        // Tapping the second video passes all four ids, with index 1.
        assertEquals(listOf("1", "2", "3", "4"), browser.getStringArrayExtra("GOTO_VIDEO_ID_LIST_KEY")!!.toList())
        assertEquals(1, browser.getIntExtra("GOTO_VIDEO_INDEX_KEY", -1))
    }

    @Test
    fun homeMoreListsTheNewestWallpapersOrVideos() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeMoreWallpapaerActivity::class.java)
        var screen = start<HomeMoreWallpapaerActivity>(intent.putExtra(HomeMoreWallpapaerActivity.EXTRA_DATA_TYPE, 4))
        idleUntil { texts(screen.binding.recyclerView).isNotEmpty() }
        assertEquals(listOf("每日壁纸", "柯基奔跑", "0", "橘猫午睡"), texts(screen.binding.root).take(4))

        // The same intent object is reused and `putExtra` overwrites the type, so this start gets
        // 3, not 4.
        screen = start(intent.putExtra(HomeMoreWallpapaerActivity.EXTRA_DATA_TYPE, 3))
        idleUntil { texts(screen.binding.recyclerView).isNotEmpty() }
        assertEquals(listOf("最新视频", "萤火", "0", "雨夜"), texts(screen.binding.root).take(4))
    }

    @Test
    fun liveWallpapersListNewestCategoriesAndTheChosenCategorysVideos() {
        val page = home<LiveWallpaperFragment>(1)
        val b = page.binding
        // Waits for all three lists, as each one loads on its own.
        idleUntil { texts(b.listRecycler).isNotEmpty() && texts(b.categoryRecycler).isNotEmpty() && texts(b.newestRecycler).isNotEmpty() }
        assertEquals(listOf("萤火", "雨夜"), texts(b.newestRecycler).take(2))
        assertEquals(listOf("风景", "动漫"), texts(b.categoryRecycler))
        assertEquals(listOf("海浪", "极光"), texts(b.listRecycler))

        b.categoryRecycler.getChildAt(1).performClick()
        idleUntil { texts(b.listRecycler) == listOf("雨夜", "萤火") }

        // Only the cover view handles the click, and the ids it passes run newest first, 4 down to
        // 1.
        b.newestRecycler.getChildAt(0).findViewById<View>(R.id.fl_video_cover).performClick()
        assertEquals(listOf("4", "3", "2", "1"), opened().getStringArrayExtra("GOTO_VIDEO_ID_LIST_KEY")!!.toList())
    }

    @Test
    fun loadMoreAppendsTheNextPageUntilAPageComesBackEmpty() {
        // Adds videos 5 to 29 to class 1; together with the two class 1 videos already there this
        // makes 27, which arrive as a page of 20 and then a page of 7.
        server.data["video"]!!.addAll((5..29).map { mutableMapOf<String, Any>("id" to it, "classId" to 1, "name" to "视频$it") })
        val page = home<LiveWallpaperFragment>(1)
        // Counts only items of type 1, so rows of other types are left out.
        val videos = { (page.binding.listRecycler.adapter as LiveWallpaperListAdapter).data.count { it.itemType == 1 } }
        idleUntil { videos() == 20 }
        page.binding.refreshView.autoLoadMore()
        idleUntil { videos() == 27 }
        var answers = 0
        // `observeForever` delivers the current value at once, which is the first counted answer;
        // the empty third page is the second.
        page.viewModel.wallpaperLiveData().observeForever { answers++ }
        // A new load-more is accepted only after the previous one has finished, so the wait is for
        // the idle state.
        idleUntil { page.binding.refreshView.state == RefreshState.None }
        page.binding.refreshView.autoLoadMore()
        idleUntil { answers == 2 }
        // The empty third page adds nothing, so the count stays at 27.
        assertEquals(27, videos())
    }

    @Test
    fun aCategoryWithoutVideosShowsTheEmptyView() {
        // A third class that has no videos.
        server.data["video.class"]!!.add(mutableMapOf("id" to 3, "name" to "空"))
        val page = home<LiveWallpaperFragment>(1)
        idleUntil { texts(page.binding.categoryRecycler).size == 3 && texts(page.binding.listRecycler).isNotEmpty() }
        // The empty view starts hidden while a class with videos is shown.
        assertEquals(View.GONE, page.binding.emptyView.visibility)

        page.binding.categoryRecycler.getChildAt(2).performClick()
        idleUntil { page.binding.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun hotRecommendOpensOnTheGivenTabAndATrendSearchesForIt() {
        val screen = start<HotRecommendActivity>(
            Intent(RuntimeEnvironment.getApplication(), HotRecommendActivity::class.java).putExtra("position", 1).putExtra("title", "热门")
        )
        assertEquals("热门", screen.mDataBinding.titleText.text)
        val trends = { screen.supportFragmentManager.fragments.filterIsInstance<TransWallpaperFragment>().single().binding.recycleView }
        idleUntil { texts(trends()).size >= 2 }
        assertEquals(listOf("星空少女", "樱花街道"), texts(trends()).take(2))

        trends().getChildAt(1).performClick()
        val search = opened()
        assertEquals("SearchActivity", search.screen())
        assertEquals("樱花街道", search.getStringExtra("query"))
        // The default of true makes a missing `isVideo` extra fail the check.
        assertTrue(!search.getBooleanExtra("isVideo", true))
    }
}
