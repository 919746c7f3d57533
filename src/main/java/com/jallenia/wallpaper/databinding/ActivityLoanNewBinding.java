/*
 * Abstract holder of a loan form's views: an amount input, a back icon, a title, three option rows
 * for type, time and rate, and a start action. All are final and set once by the subclass.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityLoanNewBinding extends NoVariablesBinding {
    /**
     * The only editable field; the type, time and rate rows are TextViews, so their values are set
     * from code, not typed in.
     */
    public final EditText etLoanNum;
    public final ImageView ivBack;
    public final TextView tvStartLoan;
    public final TextView tvTitle;
    public final TextView tvToolLoanRate;
    public final TextView tvToolLoanTime;
    public final TextView tvToolLoanType;

    protected ActivityLoanNewBinding(Object bindingComponent, View root, EditText etLoanNum,
            ImageView ivBack, TextView tvStartLoan, TextView tvTitle, TextView tvToolLoanRate,
            TextView tvToolLoanTime, TextView tvToolLoanType) {
        super(bindingComponent, root);
        this.etLoanNum = etLoanNum;
        this.ivBack = ivBack;
        this.tvStartLoan = tvStartLoan;
        this.tvTitle = tvTitle;
        this.tvToolLoanRate = tvToolLoanRate;
        this.tvToolLoanTime = tvToolLoanTime;
        this.tvToolLoanType = tvToolLoanType;
    }
}
