/*
 * Checks the quotes screen and the loan calculator, whose form checks its input and then opens
 * LoanResultLibActivity from the com.jallenia.tools library with the computed figures. start()
 * builds an activity and runs the main looper's pending tasks, pick() chooses an entry in the list
 * dialog that a field opens, and the result screen is built from the very intent the form started.
 */
package com.jallenia.wallpaper.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cszswallpaper.beauty.R
import com.jallenia.tools.activity.LoanResultLibActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OtherVersionScreensTest {
    /**
     * Runs the tasks already due on the main looper without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.pick(id: Int, position: Int) {
        findViewById<TextView>(id).performClick()
        // Tapping the field opens an AlertDialog, and its list is clicked at the given position.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(null, position, position.toLong())
        idle()
    }

    @Test
    fun quotesAreListedAndBackCloses() {
        val activity = start(EncouragementActivity::class.java)
        assertEquals("励志名言", activity.text(R.id.tv_title))
        val quotes = activity.findViewById<ListView>(R.id.lv_encouragement).adapter
        assertEquals(8, quotes.count)
        assertEquals("天行健，君子以自强不息。——《周易》", quotes.getItem(0))
        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loanFormIsCheckedThenShowsEqualPrincipalResult() {
        val activity = start(NewLoanActivity::class.java)
        val amount = activity.findViewById<EditText>(R.id.et_loan_num)
        amount.setText("12345")
        // The field does not accept "12345" and stays empty, so the calculation is refused with a
        // toast and no activity is started.
        assertEquals("", amount.text.toString())
        activity.findViewById<TextView>(R.id.tv_start_loan).performClick()
        idle()
        assertEquals("请填写贷款金额", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        amount.setText("100")
        activity.pick(R.id.tv_tool_loan_type, 1)
        activity.pick(R.id.tv_tool_loan_time, 1)
        activity.pick(R.id.tv_tool_loan_rate, 1)
        assertEquals("10年(120个月)", activity.text(R.id.tv_tool_loan_time))
        activity.findViewById<TextView>(R.id.tv_start_loan).performClick()
        val result = start(LoanResultLibActivity::class.java, shadowOf(activity).nextStartedActivity)
        // Total minus interest is 1,000,000, the principal the amount of 100 yields. With equal
        // principal, the first month is 1,000,000 / 120 + 1,000,000 × r, and interest is 1,000,000
        // × r × 121 / 2; a monthly rate r of 0.002979167 gives 8333.33 + 2979.17 = 11312.50 and
        // 180239.58.
        assertEquals("首月月供：11312.50元", result.text(R.id.tv_loan_monthly))
        assertEquals("支付利息：180239.58元", result.text(R.id.tv_loan_interest))
        assertEquals("还款总额：1180239.58元", result.text(R.id.tv_loan_total))
    }

    @Test
    fun equalInstalmentsPayTheAnnuity() {
        val activity = start(NewLoanActivity::class.java)
        activity.findViewById<EditText>(R.id.et_loan_num).setText("100")
        activity.pick(R.id.tv_tool_loan_time, 5)
        activity.findViewById<TextView>(R.id.tv_start_loan).performClick()
        val result = start(LoanResultLibActivity::class.java, shadowOf(activity).nextStartedActivity)
        // Equal instalments on the same 1,000,000 principal: the total divided by 4352.06 is about
        // 360, so list position 5 picks a 360-month term, and the interest is the total less the
        // principal.
        assertEquals("每月月供：4352.06元", result.text(R.id.tv_loan_monthly))
        assertEquals("支付利息：566742.75元", result.text(R.id.tv_loan_interest))
        assertEquals("还款总额：1566742.75元", result.text(R.id.tv_loan_total))
    }
}
