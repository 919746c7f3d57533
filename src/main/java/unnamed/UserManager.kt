/*
 * Every session change goes through save or clear, which write the stored user JSON and the login
 * flag and then refresh PublicParamsManager. Network calls share request: it runs a WallpaperApi
 * call on the main scope with a new parameter map, treats only code "200" as success, and runs
 * onSuccess before cb. Reads parse the stored JSON each time, so a user that was read is a
 * detached copy that must be saved back.
 */
package unnamed

import android.widget.Toast
import com.google.gson.Gson
import com.jallenia.base.data.bean.UserBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.wallpaper.event.LoginEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The user session, kept in KvStore: the user of the last tourist sign-up or login, with the token
 * that PublicParamsManager adds to every request, and whether that user logged in (a tourist has
 * not). UserCache, UserState, LoginManager and PrivacyManager are its other names. Callbacks run on the main thread.
 */
object UserManager {
    private const val USER_KEY = "user_info"
    private const val LOGIN_KEY = "is_login"
    private val scope = MainScope()

    /**
     * JvmName avoids a JVM clash between this getter and getInstance(); isLogin and isAgreed use
     * it the same way.
     */
    @get:JvmName("instanceOf")
    val instance get() = this

    val current get() = this

    fun getInstance() = this

    fun store() = this

    /**
     * Parsed anew from KvStore on every access, so changing a returned UserBean has no effect
     * until it is saved.
     */
    val userInfo: UserBean? get() = Gson().fromJson(KvStore[USER_KEY, ""] as String?, UserBean::class.java)

    fun userInfo() = userInfo

    @get:JvmName("loginState")
    val isLogin get() = KvStore[LOGIN_KEY, false] as Boolean

    fun isLogin() = isLogin

    /** The privacy consent that AgreementDialog stores. */
    @get:JvmName("agreed")
    val isAgreed get() = KvStore["is_accept_agreement", false] as Boolean

    fun isAgreed() = isAgreed

    fun getUserId() = userInfo?.id

    fun getToken() = userInfo?.token.orEmpty()

    fun getNickname() = userInfo?.nickname.orEmpty()

    /** Tourist sign-up. */
    fun login(cb: (Boolean) -> Unit) = request(cb, { doRegisterTourist(it) }) { save(it, false) }

    /**
     * Puts mobile and code into the request map. This call and one-key login toast the server's
     * msg, or a fixed text, on failure, while tourist sign-up and logout fail silently.
     */
    fun loginBySms(phone: String, code: String, cb: (Boolean) -> Unit) =
        request(cb, { mobileCodeLogin(it.apply { put("mobile", phone); put("code", code) }) }, true, ::loggedIn)

    /** One-key login with the carrier token. */
    fun loginByOneKey(token: String, cb: (Boolean) -> Unit) =
        request(cb, { phoneLogin(it.apply { put("accessToken", token) }) }, true, ::loggedIn)

    /**
     * Unlike tourist sign-up, a real login posts LoginEvent once the session is stored.
     */
    private fun loggedIn(user: UserBean) {
        save(user, true)
        EventBus.getDefault().post(LoginEvent())
    }

    /**
     * The local session is cleared only if the server answers "200".
     */
    fun logout(cb: (Boolean) -> Unit) = request(cb, { logout(it) }) { clear() }

    /** There is no server call for this: the local session ends. */
    fun cancelAccount(cb: (Boolean) -> Unit) {
        clear()
        cb(true)
    }

    /** field 1: the avatar URL, 2: the nickname, 3: the signature. */
    fun updateField(field: Int, value: String) {
        val user = userInfo ?: return
        when (field) {
            1 -> user.headimgurl = value
            2 -> user.nickname = value
            3 -> user.descr = value
        }
        // Keeps the current login flag; an unknown field number still saves the user and posts
        // LoginEvent.
        save(user, isLogin)
        EventBus.getDefault().post(LoginEvent())
    }

    private fun request(
        cb: (Boolean) -> Unit,
        call: suspend WallpaperApi.(HashMap<String, String>) -> BaseResponse<UserBean>,
        showError: Boolean = false,
        onSuccess: (UserBean) -> Unit
    ) = scope.launch {
        // Any exception from the call becomes a null response, which is handled as a failure.
        val response = runCatching { ApiClient.wallpaperApi.call(HashMap()) }.getOrNull()
        if (response?.code == "200") onSuccess(response.data)
        else if (showError) Toast.makeText(NetworkInitializer.context, response?.msg.takeUnless { it.isNullOrEmpty() } ?: "网络请求失败", Toast.LENGTH_SHORT).show()
        // cb gets true only for code "200", after onSuccess has stored the user.
        cb(response?.code == "200")
    }

    private fun save(user: UserBean, login: Boolean) {
        KvStore.put(USER_KEY, Gson().toJson(user))
        KvStore.put(LOGIN_KEY, login)
        PublicParamsManager.refresh()
    }

    private fun clear() {
        // A null value removes the key, so the next userInfo read finds no user.
        KvStore.put(USER_KEY, null)
        KvStore.put(LOGIN_KEY, false)
        PublicParamsManager.refresh()
        EventBus.getDefault().post(LoginEvent())
    }
}

typealias UserCache = UserManager
typealias UserState = UserManager
typealias LoginManager = UserManager
typealias PrivacyManager = UserManager

/** Status of the user on this device: 0 none yet, 1 tourist, 2 logged in. */
class UserInfoManager {
    fun getStatus() = when {
        // A tourist saved with login false has an id but isLogin false, which gives status 1.
        UserManager.getUserId().isNullOrEmpty() -> 0
        UserManager.isLogin -> 2
        else -> 1
    }

    /** Signs up a tourist when there is no user yet; cb runs in any case. */
    fun requestStatus(cb: () -> Unit) {
        // The sign-up result is ignored. cb runs after the request when the status is 0, and at
        // once otherwise.
        if (getStatus() == 0) UserManager.login { cb() } else cb()
    }

    companion object {
        private val instance = UserInfoManager()

        fun getInstance() = instance
    }
}
