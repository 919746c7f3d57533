/*
 * Concrete classify binding that resolves no child views and forwards both constructor arguments
 * unchanged.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentClassifyBindingImpl extends FragmentClassifyBinding {
    public FragmentClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
