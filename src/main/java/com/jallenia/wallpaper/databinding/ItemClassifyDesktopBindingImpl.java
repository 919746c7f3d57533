/*
 * Concrete binding for that item layout. It calls no mapBindings, since no view ids need slots.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemClassifyDesktopBindingImpl extends ItemClassifyDesktopBinding {
    public ItemClassifyDesktopBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
