/*
 * Fills an eight-slot array from the title bar include and six ids, then casts each slot into the
 * superclass fields in their parameter order. Last, it links the included title bar binding as a
 * child.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding {
    /**
     * Size 8: root at 0, title bar include at 1, and the six views at slots 2 to 7.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.tvSendSms, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.btnOtherLogin, 6);
        sViewsWithIds.put(R.id.tvAgreement, 7);
    }

    public ActivitySmsLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySmsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnLogin is slot 5 and goes first, while etPhone, slot 2, is the fourth
        // argument.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6],
                (EditText) bindings[3], (EditText) bindings[2],
                (IncludeTitleBarBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[4]);
        // Must run after super, because toolbar is assigned there; links the title bar binding to
        // this binding.
        setContainedBinding(toolbar);
    }
}
