/*
 * Exercises the search screen against the stub server through a few helpers. search() submits a
 * query in the search view and polls until the names in the newest result page's adapter equal the
 * expected list. chips() reads the history terms shown in the flexbox. The tests cover typed
 * searches and tab switching, a query passed in by another screen, and how history is ordered,
 * stored in KvStore under "MMKY_KEY_HISTORY" and cleared.
 */
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.dialog.fragment.SearchResultFragment
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.ui.activity.SearchActivity
import com.jallenia.wallpaper.util.CommonUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.KvStore

/** The search screen against the stub server: result tabs, history chips. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val server = StubServer()

    private fun open(intent: Intent? = null) = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()

    /**
     * The newest result fragment wins. Before any search there is none, so results() yields null
     * and a wait keeps polling.
     */
    private fun SearchActivity.page() = supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().lastOrNull()

    private fun SearchActivity.results() = page()?.adapter?.data?.map { it.name }

    /**
     * Every flexbox child must be a TextView, or the cast throws.
     */
    private fun SearchActivity.chips() = mBinding.flexboxLayout.let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }

    private fun SearchActivity.search(query: String, expected: List<String>) {
        // The second argument submits the query, as pressing search on the keyboard would.
        mBinding.searchView.setQuery(query, true)
        idleUntil { results() == expected }
    }

    @Test
    fun aKeywordListsTheMatchesOfTheChosenTab() {
        val activity = open()
        // An empty submitted query must leave the result group hidden.
        activity.mBinding.searchView.setQuery("", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.mBinding.searchResultGroup.visibility)

        activity.search("海", listOf("海浪"))
        assertEquals(View.VISIBLE, activity.mBinding.searchResultGroup.visibility)
        assertEquals(View.GONE, activity.mBinding.historyGroup.visibility)

        // Tab 1 lists the picture match in place of the video match the first tab showed.
        activity.mBinding.classifyTabs.getTabAt(1)!!.select()
        idleUntil { activity.results() == listOf("海边黄昏") }
        // The row is tapped only once the recycler has bound a holder for position 0.
        idleUntil { activity.page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) != null }
        activity.page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals("海边黄昏", preview.getParcelableArrayListExtra<PreviewImageModel>("list")!!.single().name)
        assertTrue(preview.getBooleanExtra("isFromSearch", false))
    }

    @Test
    fun aQueryFromElsewhereShowsItsResultsUnderItsTitle() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Runs once as a video query and once as a picture query; each pair gives the single name
        // the stub returns for that kind.
        for ((isVideo, expected) in listOf(true to "海浪", false to "海边黄昏")) {
            CommonUtil.toSearchActivityWithQueryText(caller, "海", isVideo)
            val activity = open(shadowOf(caller).nextStartedActivity)
            idleUntil { activity.results() == listOf(expected) }
            assertEquals("海", activity.mBinding.titleText.text.toString())
            assertEquals(View.GONE, activity.mBinding.classifyTabs.visibility)
            // With the tabs hidden, the pager must still be laid out with a height and its list
            // shown.
            assertTrue(activity.mBinding.videoPager.height > 0)
            assertTrue(activity.page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).isShown)
        }
        // The history key still reads as the default, so a query passed in from elsewhere is not
        // stored as history.
        assertEquals("null", KvStore["MMKY_KEY_HISTORY", "null"])
    }

    @Test
    fun historyPutsNewTermsFirstKeepsNoDuplicateSearchesAgainAndClears() {
        val activity = open()
        activity.search("海", listOf("海浪"))
        activity.search("雨", listOf("雨夜"))
        // Trace: after 海 and then 雨, the screen shows 雨, 海. Repeating 海 leaves those chips as they
        // are, while the stored list moves 海 to the front with no duplicate, giving ["海","雨"].
        activity.search("海", listOf("海浪"))
        assertEquals(listOf("雨", "海"), activity.chips())
        assertEquals("[\"海\",\"雨\"]", KvStore["MMKY_KEY_HISTORY", "null"])

        val reopened = open()
        // A fresh screen builds its chips from the stored order, so 海 now comes first.
        assertEquals(listOf("海", "雨"), reopened.chips())
        // Tapping the second chip runs the search for its term, 雨.
        reopened.mBinding.flexboxLayout.getChildAt(1).performClick()
        idleUntil { reopened.results() == listOf("雨夜") }

        reopened.mBinding.deleteIcon.performClick()
        assertEquals(emptyList<String>(), reopened.chips())
        // Clearing empties both the chips and the stored list, so a new screen starts with none.
        assertEquals("[]", KvStore["MMKY_KEY_HISTORY", "null"])
        assertEquals(emptyList<String>(), open().chips())
    }
}
