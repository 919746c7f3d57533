/*
 * Builds this list binding from a one-slot array that mapBindings fills with no id map or
 * includes.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;

public class FragmentCopyTxtListBindingImpl extends FragmentCopyTxtListBinding {

    static {

    }

    public FragmentCopyTxtListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentCopyTxtListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only one, so whatever mapBindings puts there must be a RecyclerView or
        // this cast throws.
        super(bindingComponent, root, (RecyclerView) bindings[0]);
    }
}
