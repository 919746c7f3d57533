/*
 * Concrete binding for that item layout. It skips mapBindings because no view ids are mapped.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCopyTxtLayoutBindingImpl extends ItemCopyTxtLayoutBinding {
    public ItemCopyTxtLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
