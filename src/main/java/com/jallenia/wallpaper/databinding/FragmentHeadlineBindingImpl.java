/*
 * Concrete headline binding; no views are mapped, and the component and root pass through
 * unchanged.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHeadlineBindingImpl extends FragmentHeadlineBinding {
    public FragmentHeadlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
