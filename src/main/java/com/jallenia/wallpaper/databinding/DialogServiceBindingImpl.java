/*
 * Concrete binding that does no view mapping, leaving the component and root as the only values it
 * hands upward.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogServiceBindingImpl extends DialogServiceBinding {
    public DialogServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
