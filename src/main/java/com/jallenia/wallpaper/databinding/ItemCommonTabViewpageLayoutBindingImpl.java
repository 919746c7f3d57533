/*
 * Creates the tab page item binding. iv maps to slot 1 of a two-slot array that mapBindings fills
 * from the root view.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class ItemCommonTabViewpageLayoutBindingImpl extends ItemCommonTabViewpageLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
    }

    public ItemCommonTabViewpageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCommonTabViewpageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an ImageView, or the cast throws ClassCastException; slot 0 is not
        // read.
        super(bindingComponent, root, (ImageView) bindings[1]);
    }
}
