/*
 * Hands the root to the superclass and skips mapBindings, so no child views are resolved.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLoanResultBindingImpl extends ActivityLoanResultBinding {
    public ActivityLoanResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
