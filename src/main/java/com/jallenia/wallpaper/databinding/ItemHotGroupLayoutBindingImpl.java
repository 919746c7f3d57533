/*
 * Concrete binding that forwards the component and root unchanged; it looks up no views and adds
 * no behaviour.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHotGroupLayoutBindingImpl extends ItemHotGroupLayoutBinding {
    public ItemHotGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
