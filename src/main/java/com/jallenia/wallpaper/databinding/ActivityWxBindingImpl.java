/*
 * Concrete binding that resolves no child views and simply passes the component and root to its
 * parent.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWxBindingImpl extends ActivityWxBinding {
    public ActivityWxBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
