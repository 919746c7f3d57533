/*
 * Exercises the request layer and the session against the server that the StubServer rule starts
 * for each test; the rule's server also records the SMS codes it sends. Suspending API calls run
 * under runBlocking, and the callback-style login, SMS and logout calls go through await, whose
 * result the asserts check.
 */
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.LoginManager
import unnamed.UserCache
import unnamed.UserManager
import unnamed.wallpaperApi

/** The network layer and the session against the stub server, started on the configured port. */
@RunWith(RobolectricTestRunner::class)
class WallpaperApiTest {
    @get:Rule
    val stub = StubServer()
    private val server get() = stub.server

    @Test
    fun touristSignUpStoresAUserWhoseTokenTheNextRequestCarries() {
        val favourite = hashMapOf("type" to "2", "mapId" to "3")
        // Before any login, the favourite check answers "401" and no user id is stored, which is
        // the baseline the login below must change.
        assertEquals("401", runBlocking { wallpaperApi.isCollected(favourite) }.code)
        assertTrue(UserManager.getInstance().getUserId().isNullOrEmpty())

        assertTrue(await { UserManager.getInstance().login(it) })

        assertFalse(UserManager.getInstance().getUserId().isNullOrEmpty())
        assertTrue(UserCache.store().userInfo()!!.token.isNotEmpty())
        // login() alone stores a user id and a non-empty token, yet isLogin() stays false; that
        // token is enough for the favourite calls that follow.
        assertFalse(UserManager.getInstance().isLogin())
        runBlocking {
            assertEquals("200", ApiClient.wallpaperApi.collectItem(favourite).code)
            // wallpaperApi, ApiClient.wallpaperApi and ApiClient.wallpaperApi() must reach the
            // same server, since an item saved through one is reported collected (isCollect 1)
            // through another.
            assertEquals(1, ApiClient.wallpaperApi().isCollected(favourite).data.isCollect)
        }
    }

    @Test
    fun listRequestsPageAndFilterTheServersData() = runBlocking {
        val params = hashMapOf("classId" to "5", "pageNo" to "1", "pageSize" to "2")
        val first = ApiClient.getApiService().getWallpaperTabList(params).data.records
        // The same map is reused with only pageNo changed, so with pageSize 2 the three records of
        // class 5 split into two, then one.
        params["pageNo"] = "2"
        val second = ApiClient.getApiService().getWallpaperTabList(params).data.records

        assertEquals(listOf("雪山日出", "海边黄昏"), first.map { it.name })
        assertEquals(listOf("森林小径"), second.map { it.name })
        val pets = ApiClient.getWallpaperApi().getDiscoverWallpapers(hashMapOf("classId" to "7"))
        assertEquals(listOf(6, 7), pets.data.records.map { it.id })
    }

    @Test
    fun aBadSmsCodeIsAnErrorAndTheRightOneLogsIn() {
        val phone = "13800000000"
        assertEquals("200", runBlocking { wallpaperApi.sendMobileCode(hashMapOf("mobile" to phone)) }.code)
        val code = server.smsCodes[phone]!!

        // The wrong code is the right one plus one, wrapped below 1,000,000 and zero-padded to six
        // digits, so it always differs: "999999" becomes "000000".
        assertFalse(await { LoginManager.getInstance().loginBySms(phone, "%06d".format((code.toInt() + 1) % 1_000_000), it) })
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.getInstance().isLogin())

        assertTrue(await { LoginManager.getInstance().loginBySms(phone, code, it) })
        assertTrue(UserManager.current.isLogin)
        assertTrue(await { UserManager.getInstance().logout(it) })
        assertFalse(UserManager.getInstance().isLogin())
    }
}
