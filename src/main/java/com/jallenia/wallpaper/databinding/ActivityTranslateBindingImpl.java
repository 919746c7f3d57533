/*
 * Concrete translate binding; it performs no view lookup and hands the component and root straight
 * to its abstract parent.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding {
    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
