/*
 * Opens the text wallpaper screen from a plain caller with a type and a title, and checks what
 * each type shows once the stub server has answered. Type 1 shows the copywriting page: its tabs
 * are the classes from the stub, and its child list fragment holds the texts of a class. Tapping a
 * text's row copies its content to the clipboard. Type 2 shows the video wallpaper list for class
 * 29.
 */
import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.jallenia.wallpaper.ui.activity.TextWallpaperActivity
import com.jallenia.wallpaper.ui.adapter.CopyTxtListAdapter
import com.jallenia.wallpaper.ui.fragment.CopyTxtFragment
import com.jallenia.wallpaper.ui.fragment.CopyTxtListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text wallpaper screen against the stub server: copywriting classes and texts, copying. */
@RunWith(RobolectricTestRunner::class)
class TextWallpaperTest {
    @get:Rule
    val server = StubServer()

    /**
     * The screen is built from the intent startActivity handed to the caller, so it receives the
     * type and title as extras.
     */
    private fun start(type: Int): TextWallpaperActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        TextWallpaperActivity.startActivity(caller, type, "文案")
        return Robolectric.buildActivity(TextWallpaperActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Null while the fragment is not yet added, and also if more than one of that kind exists.
     */
    private inline fun <reified T> TextWallpaperActivity.page() = supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    @Test
    fun copywritingPagesTheClassesAndATapCopiesAText() {
        val activity = start(1)
        assertEquals("文案", activity.mDataBinding.tvTitle.text.toString())
        idleUntil { activity.page<CopyTxtFragment>() != null }
        val page = activity.page<CopyTxtFragment>()!!
        // The stub serves two classes, so the tabs are complete once there are two.
        idleUntil { page.binding.tabLayout.tabCount == 2 }
        assertEquals(listOf("励志", "温柔"), (0..1).map { page.binding.tabLayout.getTabAt(it)!!.text.toString() })

        idleUntil { page.childFragmentManager.fragments.any { it is CopyTxtListFragment } }
        val list = page.childFragmentManager.fragments.filterIsInstance<CopyTxtListFragment>().first().binding.recyclerView
        // Both the data and a bound holder for the second row are needed before that row can be
        // tapped.
        idleUntil { (list.adapter as CopyTxtListAdapter).data.size == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("每一天都是新的开始。", (list.adapter as CopyTxtListAdapter).data[0].content)
        // The click is made on cl_copy_txt inside the row, not on the row itself.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_copy_txt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("坚持下去，你会感谢现在的自己。", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun type2ShowsTheListOfClass29() {
        val activity = start(2)
        idleUntil { activity.page<WallpaperVideoFragment>() != null }
        // The class id reaches the fragment through its arguments.
        assertEquals(29, activity.page<WallpaperVideoFragment>()!!.requireArguments().getInt("classId"))
    }
}
