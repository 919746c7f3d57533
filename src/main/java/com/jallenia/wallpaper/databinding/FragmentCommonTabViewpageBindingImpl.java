/*
 * Concrete binding that builds no bindings array, so nothing is looked up; both arguments go
 * straight upward.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentCommonTabViewpageBindingImpl extends FragmentCommonTabViewpageBinding {
    public FragmentCommonTabViewpageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
