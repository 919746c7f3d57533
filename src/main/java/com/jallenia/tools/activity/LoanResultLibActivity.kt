package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.tools.R
import kotlin.math.pow

/**
 * Mortgage result: [amount] in units of 10,000 yuan over [years] at a yearly [rate] in percent,
 * shown in the layout the app passes (text views `tv_loan_monthly`, `tv_loan_interest`, `tv_loan_total`).
 */
class LoanResultLibActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(intent.getIntExtra(LAYOUT_ID, 0))
        val principal = intent.getIntExtra(AMOUNT, 0) * 10000.0
        val months = intent.getIntExtra(YEARS, 0) * 12
        val monthRate = intent.getFloatExtra(RATE, 0f).toString().toDouble() / 100 / 12
        val equalInstalment = intent.getBooleanExtra(EQUAL_INSTALMENT, true)
        val monthly: Double
        val total: Double
        if (equalInstalment) {
            val growth = (1 + monthRate).pow(months)
            monthly = principal * monthRate * growth / (growth - 1)
            total = monthly * months
        } else {
            monthly = principal / months + principal * monthRate
            total = principal + principal * monthRate * (months + 1) / 2
        }
        findViewById<TextView>(R.id.tv_loan_monthly).text =
            getString(if (equalInstalment) R.string.loan_monthly else R.string.loan_first_month, monthly)
        findViewById<TextView>(R.id.tv_loan_interest).text = getString(R.string.loan_interest, total - principal)
        findViewById<TextView>(R.id.tv_loan_total).text = getString(R.string.loan_total, total)
    }

    companion object {
        private const val EQUAL_INSTALMENT = "isEqualInstalment"
        private const val AMOUNT = "amount"
        private const val YEARS = "years"
        private const val RATE = "rate"
        private const val LAYOUT_ID = "layoutId"

        fun startActivity(context: Context, isEqualInstalment: Boolean, amount: Int, years: Int, rate: Float, layoutId: Int) {
            context.startActivity(
                Intent(context, LoanResultLibActivity::class.java)
                    .putExtra(EQUAL_INSTALMENT, isEqualInstalment)
                    .putExtra(AMOUNT, amount)
                    .putExtra(YEARS, years)
                    .putExtra(RATE, rate)
                    .putExtra(LAYOUT_ID, layoutId)
            )
        }
    }
}
