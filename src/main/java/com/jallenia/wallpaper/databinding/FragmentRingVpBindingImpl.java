/*
 * Concrete binding for that layout. It skips mapBindings because no view ids are mapped.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentRingVpBindingImpl extends FragmentRingVpBinding {
    public FragmentRingVpBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
