/*
 * Maps seven ids to slots, fills an eight-slot array through mapBindings with no includes, then
 * casts the slots into the superclass fields in the order the superclass parameters expect.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class ActivityLoanNewBindingImpl extends ActivityLoanNewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        // These ids are in snake_case while the fields are in camelCase; the only link between
        // et_loan_num and etLoanNum is the slot-3 cast below.
        sViewsWithIds.put(R.id.et_loan_num, 3);
        sViewsWithIds.put(R.id.tv_tool_loan_type, 4);
        sViewsWithIds.put(R.id.tv_tool_loan_time, 5);
        sViewsWithIds.put(R.id.tv_tool_loan_rate, 6);
        sViewsWithIds.put(R.id.tv_start_loan, 7);
    }

    public ActivityLoanNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityLoanNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (tv_start_loan) feeds tvStartLoan and slot 4 (tv_tool_loan_type) feeds the last
        // argument, tvToolLoanType.
        super(bindingComponent, root, (EditText) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4]);
    }
}
