/*
 * Collects the ways into a session. LoginHelper opens the login screen, AuthSdk drives the
 * carrier's one-key page, and OneKeyAuth hands the resulting token to UserManager.loginByOneKey.
 * AuthSdk keeps one helper and one fallback across calls, so initOneKeyLogin must run first;
 * before it, openAuthPage and startLogin do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jallenia.wallpaper.ui.activity.LoginActivity
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/** Opens the login screen, LoginActivity. */
object LoginHelper {
    fun openLogin(ctx: Context) {
        ctx.startActivity(Intent(ctx, LoginActivity::class.java))
    }
}

/** The "go log in" action of screens that need a logged-in user: LoginHelper.openLogin. */
object LoginGuard {
    /**
     * Returns a function reference; an Activity is a Context, so openLogin fits (Activity) ->
     * Unit.
     */
    fun loginAction(): (Activity) -> Unit = LoginHelper::openLogin
}

/**
 * One-key phone login through the carrier SDK. A carrier token goes to exchangeOnce, once; the
 * page's switch-account link goes to switchToSms; when one-key login is unavailable or fails, the
 * fallback runs: switchToWeChat, or after startLogin its onFallbackWeChat.
 */
object AuthSdk {
    private var helper: PhoneNumberAuthHelper? = null
    /**
     * Starts as a no-op. initOneKeyLogin and startLogin each replace it, and the latest one wins.
     */
    private var fallback: () -> Unit = {}

    fun initOneKeyLogin(
        activity: Activity,
        authSecret: String,
        exchangeOnce: (token: String) -> Unit,
        switchToWeChat: () -> Unit,
        switchToSms: () -> Unit
    ) {
        // Local to this call, so each initOneKeyLogin gets a new once-only guard for exchangeOnce.
        var exchanged = false
        fallback = switchToWeChat
        helper = PhoneNumberAuthHelper.getInstance(activity, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                val result = TokenRet.fromJson(ret)
                // Results whose code is not CODE_SUCCESS are ignored, as is any success after the
                // first.
                if (result.code != ResultCode.CODE_SUCCESS || exchanged) return
                exchanged = true
                helper?.quitLoginPage()
                exchangeOnce(result.token)
            }

            override fun onTokenFailed(ret: String) {
                helper?.quitLoginPage()
                // A user-switch code sends the user to SMS login; every other failure closes the
                // page and runs the current fallback.
                if (TokenRet.fromJson(ret).code == ResultCode.CODE_ERROR_USER_SWITCH) switchToSms() else fallback()
            }
        })
        helper?.setAuthSDKInfo(authSecret)
        helper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    fun openAuthPage(cfg: AuthUIConfig) {
        helper?.setAuthUIConfig(cfg)
    }

    fun startLogin(activity: Activity, onFallbackWeChat: () -> Unit) {
        fallback = onFallbackWeChat
        // Requests a token with a 5000 ms time limit; the outcome arrives in the listener set up
        // by initOneKeyLogin.
        helper?.getLoginToken(activity, 5000)
    }
}

/** Trades a one-key carrier token with the server for the logged-in session. */
object OneKeyAuth {
    val tokenManager get() = this

    /**
     * The login's success flag is dropped, so onDone runs whether the login worked or not.
     */
    fun requestToken(token: String, onDone: () -> Unit) = UserManager.loginByOneKey(token) { onDone() }
}

/**
 * WeChat login. The WeChat SDK and app are not part of this build, so it reports WeChat missing.
 * QMMultLogin is its other name.
 */
class AuthHelper {
    /**
     * purpose is not used; every call only shows the not-installed toast.
     */
    fun startLogin(purpose: String) = ToastUtils.show("未安装微信")

    fun start(purpose: String) = startLogin(purpose)
}

typealias QMMultLogin = AuthHelper
