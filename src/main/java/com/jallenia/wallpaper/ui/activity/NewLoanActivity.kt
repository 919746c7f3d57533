/*
 * Collects a housing loan amount, repayment method, term and rate, then opens
 * LoanResultLibActivity with them. Three fields hold the current choices. Each option dialog
 * writes the picked label to its TextView and passes a value parsed from that label to a setter.
 * The start button reads the amount text and sends it with the three choices and the result
 * layout.
 */
package com.jallenia.wallpaper.ui.activity

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.activity.LoanResultLibActivity
import com.jallenia.tools.dialog.DialogUtils
import com.jallenia.tools.util.InputFilterMinMax
import com.jallenia.wallpaper.databinding.ActivityLoanNewBinding
import com.cszswallpaper.beauty.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.ToastUtils
import unnamed.throttleClick

class NewLoanActivity : BaseActivity<BaseViewModel<*>, ActivityLoanNewBinding>() {


    /**
     * The defaults true, 5 and 3.25 match the first entry of each option list. Choices the user
     * never opens therefore still send those first options' values.
     */
    private var isEqualInstalment = true

    private var loanYears = 5

    private var interestRate: Float = 3.25f


    override fun getLayoutId(): Int {
        return R.layout.activity_loan_new
    }

    override fun initView() {
        ImmersionBar.with(this).autoDarkModeEnable(true).init()
        mDataBinding.ivBack.throttleClick() {
            finish()
        }
        mDataBinding.tvTitle.text = "房贷计算"
        bindViews()
    }

    private fun bindViews(){
        // Views are looked up by id and may be null; a null view simply gets no filter or
        // listener.
        val etLoanNum:EditText? = findViewById(R.id.et_loan_num)
        val mTVLoanType:TextView? = findViewById(R.id.tv_tool_loan_type)
        val mTVLoanTime:TextView? = findViewById(R.id.tv_tool_loan_time)
        val mTVLoanRate:TextView? = findViewById(R.id.tv_tool_loan_rate)
        val startLoan : TextView? = findViewById(R.id.tv_start_loan)
        etLoanNum?.filters = arrayOf<InputFilter>(
            InputFilterMinMax(0f, 9999f)
        )
        mTVLoanType?.setOnClickListener {
            val dialogText = listOf(
                    "等额本息(每月等额还款)",
                    "等额本金(每月递减还款)",
                )

            DialogUtils.showLoanTypeDialog(this, dialogText, "还款方式") {
                mTVLoanType.text = it
                // Only an exact match with the first label counts as equal instalments; picking
                // the second label sets false.
                setEqualInstalment(it == "等额本息(每月等额还款)")
            }
        }

        mTVLoanTime?.setOnClickListener {
            val dialogText = listOf(
                "5年(60个月)",
                "10年(120个月)",
                "15年(180个月)",
                "20年(240个月)",
                "25年(300个月)",
                "30年(360个月)",
            )

            DialogUtils.showLoanTypeDialog(this, dialogText, "还款年数") {
                mTVLoanTime.text = it
                // The year count is the text before 年; for example, "20年(240个月)" gives 20.
                setLoanYears(it.substring(0, it.indexOf("年")).toInt())
            }
        }

        mTVLoanRate?.setOnClickListener {
            val dialogText = listOf(
                "基准利率(3.25%)",
                "1.1倍(3.575%)",
                "1.2倍(3.9%)",
            )

            DialogUtils.showLoanTypeDialog(this, dialogText, "贷款利率") {
                mTVLoanRate.text = it
                // The slice starts just after ( and ends before the character just ahead of ),
                // which drops the percent sign; for example, "1.1倍(3.575%)" gives 3.575.
                setInterestRate(it.substring(it.indexOf("(") + 1, it.lastIndexOf(")") - 1).toFloat())
            }
        }


        startLoan?.setOnClickListener {
            // A missing or empty amount field shows a toast. Otherwise the text is parsed as an
            // Int and sent along with the other three choices.
            if (etLoanNum==null || etLoanNum.text.isNullOrEmpty()) {
               ToastUtils.show("请填写贷款金额")
            } else {
                LoanResultLibActivity.startActivity(
                    this@NewLoanActivity,
                    isEqualInstalment,
                    etLoanNum.text.toString().toInt(),
                    loanYears,
                    interestRate,
                    R.layout.activity_loan_result
                )
            }
        }
    }

    fun setEqualInstalment(isEqualInstalment: Boolean) {
        this.isEqualInstalment = isEqualInstalment
    }

    override fun initDataObserver() {

    }

    fun setInterestRate(interestRate: Float) {
        this.interestRate = interestRate
    }

    fun setLoanYears(loanYears: Int) {
        this.loanYears = loanYears
    }

    companion object{

    }
}
