/*
 * Opens the user's list screens by their type extra and checks the grids built from local download
 * and history records and from favourites stored on the stub server. `shownNames` waits for the
 * resumed page's grid to fill, then reads names from its adapter. Records are written through the
 * repositories first, so each screen loads them on its first start. One test clears all local data
 * and then refreshes, expecting empty grids and the empty layout.
 */
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.adapter.WallpaperTypeAdapter
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.dialog.fragment.MyHistoryFragment
import com.jallenia.wallpaper.dialog.fragment.MyItemHistoryFragment
import com.jallenia.wallpaper.ui.activity.MineContainerActivity
import com.jallenia.wallpaper.ui.activity.MyTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.CollectRepository
import unnamed.DownloadUtils
import unnamed.HistoryRepository
import unnamed.LocalDataManager
import unnamed.UserManager

/** The "My" lists of another version over the local records and the server's favourites. */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    /**
     * Only the rule's setup around each test matters here; the field itself is not read.
     */
    @get:Rule
    val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the screen from an explicit intent carrying one int extra that selects what it shows.
     */
    private fun <T : Activity> start(cls: Class<T>, key: String, value: Int): T =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra(key, value)).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Several pages can exist at once, and the resumed one is taken to be the shown one.
     */
    private fun MyTypeActivity.shownPage() = supportFragmentManager.fragments.filterIsInstance<MyItemHistoryFragment>().first { it.isResumed }

    /** The names in the shown page's grid once it has loaded. */
    private fun MyTypeActivity.shownNames(): List<String> {
        val list = shownPage().mBinding.recyclerView
        // Waits for at least one item, so this helper never returns for a grid that stays empty.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).map { (list.adapter as WallpaperTypeAdapter).getItem(it).name }
    }

    @Test
    fun downloadsTabListsTheLocalDownloads() {
        assertEquals(true, await { DownloadUtils.saveDownloadDb(DownloadLogBean(type = 1, imgUrl = "c", cpUrl = "v.mp4", downloadTime = 1L, name = "海浪", id = "1"), it) })
        // Type 3 opens the downloads list, which has five tabs.
        val activity = start(MyTypeActivity::class.java, "GOTO_MY_TYPE_KEY", 3)
        assertEquals("我的下载", activity.text(R.id.tvTitle))
        assertEquals(5, (activity.supportFragmentManager.findFragmentByTag("myType") as MyHistoryFragment).binding.toolbar.tabCount)
        assertEquals(listOf("海浪"), activity.shownNames())

        // Built without the extra, the screen shows an error toast, read as the latest toast.
        Robolectric.buildActivity(MyTypeActivity::class.java).setup()
        assertEquals("传递数据异常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefreshAfterTheRecordsAreClearedEmptiesTheDownloadsAndHistoryGrids() {
        assertEquals(true, await { DownloadUtils.saveDownloadDb(DownloadLogBean(type = 1, imgUrl = "c", cpUrl = "v.mp4", downloadTime = 1L, name = "海浪", id = "1"), it) })
        assertEquals(true, await { HistoryRepository.save(HistoryBean(type = 1, imgUrl = "v", cpUrl = "c", browsingTime = 1L, name = "极光", id = "2"), it) })
        // Downloads (3) and history (4) are both opened before the clear.
        val screens = listOf(3, 4).map { start(MyTypeActivity::class.java, "GOTO_MY_TYPE_KEY", it) }
        assertEquals(listOf(listOf("海浪"), listOf("极光")), screens.map { it.shownNames() })

        // Clearing the records does not update open screens; each one needs a refresh before its
        // grid empties.
        assertEquals(true, await { LocalDataManager.clearLocalData(it) })
        screens.forEach {
            val page = it.shownPage().mBinding
            page.smartRefresh.autoRefresh()
            idleUntil { page.recyclerView.adapter!!.itemCount == 0 }
            assertEquals(View.VISIBLE, page.nullDataLayout.visibility)
        }
    }

    @Test
    fun likesAndGroupListsShowTheFavourites() {
        assertEquals(true, await { UserManager.getInstance().login(it) })
        // Marks the type 1 item with id 2 and the type 3 group with id 1 as favourites; each
        // callback must give 0.
        assertEquals(0, await<Int> { CollectRepository.collect("1", "2", false, it) })
        assertEquals(0, await<Int> { CollectRepository.collect("3", "1", false, it) })

        // Type 1 opens the likes list, which comes from the server's favourites.
        val likes = start(MyTypeActivity::class.java, "GOTO_MY_TYPE_KEY", 1)
        assertEquals("我的喜欢", likes.text(R.id.tvTitle))
        assertEquals(listOf("极光"), likes.shownNames())

        // This screen takes the key `type`, and 7 selects the group list.
        val groups = start(MineContainerActivity::class.java, "type", 7)
        assertEquals("我的组图", groups.text(R.id.tvTitle))
        val list = groups.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.childCount > 0 }
        // Reads the first view with this id, which is the first group row.
        assertEquals("夏日清单", groups.text(R.id.tv_group_name))
        assertEquals("共4张", groups.text(R.id.tv_group_count))
        groups.findViewById<View>(R.id.ivBack).performClick()
        // The back button finishes the screen.
        assertEquals(true, groups.isFinishing)
    }
}
