/*
 * Walks the login flow against the stub. openSmsLogin takes the login screen a host started, ticks
 * its agreement and taps login, which opens the SMS login screen. requestCode and logIn drive that
 * screen, and the stub's smsCodes map supplies the code it issued for a number. The tests cover a
 * successful login seen from the user tab, a rejected phone number, and the agreement and
 * wrong-code checks.
 */
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.cszswallpaper.beauty.R
import com.jallenia.wallpaper.ui.activity.LoginActivity
import com.jallenia.wallpaper.ui.activity.SmsLoginActivity
import com.jallenia.wallpaper.ui.fragment.UserFragment
import com.jallenia.wallpaper.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.LoginGuard
import unnamed.UserManager

/** Login from the login entry through SMS login against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    @get:Rule
    val stub = StubServer()
    private val server get() = stub.server
    private val phone = "13800138000"

    /**
     * Looks inside a custom toast view first and falls back to the plain text, the reverse order
     * of the top-level toast() helper.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** The login screen that [host] opened, and from it (one-key login being unavailable) SMS login. */
    private fun openSmsLogin(host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get().also { LoginGuard.loginAction()(it) }): Pair<LoginActivity, SmsLoginActivity> {
        // The host must already have started the login screen, either through the guard's login
        // action on the default host or through a tap such as the avatar one.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        login.mDataBinding.agreementText.performClick()
        login.mDataBinding.loginButton.performClick()
        val sms = Robolectric.buildActivity(SmsLoginActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        return login to sms
    }

    private fun SmsLoginActivity.requestCode(number: String) {
        mDataBinding.etPhone.setText(number)
        mDataBinding.tvSendSms.performClick()
        // Waits for either a view-model result or any toast, since a rejected number produces only
        // a toast.
        idleUntil { viewModel.obtainSMSVerificationCodeResult.value != null || ShadowToast.shownToastCount() > 0 }
    }

    private fun SmsLoginActivity.logIn(code: String, agree: Boolean = true) {
        // The agreement is a toggle, so each call with agree true taps it once. In the wrong-code
        // test the first call skips it and the second ticks it for the first time.
        if (agree) mDataBinding.tvAgreement.performClick()
        mDataBinding.etCode.setText(code)
        mDataBinding.btnLogin.performClick()
        // Runs the looper only once, so a server reply may still be pending and callers wait on
        // their own.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aGuestLogsInWithAnSmsCodeAndTheUserTabShowsTheAccount() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.test_4
        shadowOf(Looper.getMainLooper()).idle()
        val card = main.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single().binding
        assertEquals("游客", card.tvThird.text.toString())
        card.ivAvatar.performClick()

        val (login, sms) = openSmsLogin(main)
        sms.requestCode(phone)
        // The send button shows the countdown text as soon as a code has been requested.
        assertEquals("60S", sms.mDataBinding.tvSendSms.text.toString())
        sms.logIn(server.smsCodes[phone]!!)
        idleUntil { sms.isFinishing }

        assertTrue(UserManager.isLogin())
        assertTrue(login.isFinishing)
        // On success both login screens finish and the main screen is started again, and the
        // existing card shows the account name.
        assertEquals(MainActivity::class.java.name, shadowOf(sms).nextStartedActivity.component!!.className)
        assertEquals("用户-_-", card.tvThird.text.toString())
    }

    @Test
    fun aBadPhoneNumberGetsNoCode() {
        val (_, sms) = openSmsLogin()
        sms.requestCode("12345678901")
        assertEquals("请输入正确的手机号", toast())
        // The stub must have issued no code at all.
        assertTrue(server.smsCodes.isEmpty())
    }

    @Test
    fun loginNeedsTheAgreementAndTheRightCode() {
        val (_, sms) = openSmsLogin()
        sms.requestCode(phone)
        val code = server.smsCodes[phone]!!
        sms.logIn(code, agree = false)
        assertEquals("请先勾选同意相关协议", toast())

        // A code that is surely wrong: the issued code plus one, wrapped at a million and padded
        // to six digits, so "999999" becomes "000000".
        sms.logIn("%06d".format((code.toInt() + 1) % 1_000_000))
        idleUntil { toast() == "验证码错误" }
        assertFalse(UserManager.isLogin())
        // A failed attempt keeps the screen open and leaves the user logged out.
        assertFalse(sms.isFinishing)
    }
}
