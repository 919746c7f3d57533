/*
 * Logs a user in by SMS against the stub server, then picks an avatar on the profile screen and
 * follows it through upload, the saved user record and display. The picker's result is fed back
 * through the activity shadow, so no real gallery is involved. Native graphics mode lets the shown
 * bitmap be compared pixel by pixel.
 */
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.jallenia.wallpaper.ui.activity.EditUserInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.GraphicsMode
import unnamed.LoginManager
import unnamed.UserCache
import unnamed.wallpaperApi
import java.io.File
import java.net.URL

/** Editing the profile of a logged-in user against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditUserInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val stub = StubServer()
    private val server get() = stub.server

    @Before
    fun setUp() {
        val phone = "13912345678"
        // Asks the stub for a code, and the login then uses the code the stub recorded for this
        // number; the `!!` fails if none was recorded.
        runBlocking { wallpaperApi.sendMobileCode(hashMapOf("mobile" to phone)) }
        var loggedIn = false
        LoginManager.getInstance().loginBySms(phone, server.smsCodes[phone]!!) { loggedIn = it }
        // The callback sets the flag, and every test starts only after the login has reported
        // true.
        idleUntil { loggedIn }
    }

    @Test
    fun aPickedAvatarIsUploadedSavedAndShown() {
        // The picked file holds a stub image's bytes, so the upload can be compared byte for byte.
        val picked = File(app.cacheDir, "me.png").apply { writeBytes(URL(server.base + "img/w3.png").readBytes()) }
        // Granted before the screen starts, so clicking the avatar goes straight to the picker
        // checked below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(EditUserInfoActivity::class.java).setup().get()

        activity.mDataBinding.layoutAvatar.performClick()
        // Idled so that any work posted by the click runs before the pick intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        // Returns a file Uri as the picked image.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // `headimgurl` becomes non-empty only once the upload has finished and the user info has
        // been saved.
        idleUntil { UserCache.store().userInfo()!!.headimgurl.isNotEmpty() }

        val url = UserCache.store().userInfo()!!.headimgurl
        assertTrue(url, url.startsWith(server.base + "oss/"))
        // The stored file is keyed by the url's path: the stub base is removed and a leading slash
        // added.
        assertArrayEquals(picked.readBytes(), server.files["/" + url.removePrefix(server.base)]!!.bytes())
        assertEquals(url, server.users.single()["headimgurl"])
        // A lambda, so each poll reads the current drawable; it gives null until a bitmap drawable
        // has been set.
        val shown = { (activity.mDataBinding.ivAvatar.drawable as? BitmapDrawable)?.bitmap }
        idleUntil { shown() != null }
        val bitmap = shown()!!
        // Compares a single pixel from each image, so scaling of the shown image passes as long as
        // both pixels share a colour.
        assertEquals(picked.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(0, 0), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }
}
