/*
 * Concrete unit-convert binding that never calls mapBindings, so no child views are resolved; it
 * just forwards both arguments upward.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityUnitConvertBindingImpl extends ActivityUnitConvertBinding {
    public ActivityUnitConvertBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
