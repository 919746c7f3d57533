/*
 * Concrete dialog binding that builds no view array and forwards the component and root unchanged.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogEquityBindingImpl extends DialogEquityBinding {
    public DialogEquityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
