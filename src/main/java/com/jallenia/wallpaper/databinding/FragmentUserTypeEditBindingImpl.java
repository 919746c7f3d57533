/*
 * Creates the edit binding. etContent and tvSave map to slots 1 and 2 of a three-slot array that
 * mapBindings fills from the root view.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class FragmentUserTypeEditBindingImpl extends FragmentUserTypeEditBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
    }

    public FragmentUserTypeEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentUserTypeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an EditText in the layout, because that cast is narrower than TextView.
        // Slot 0 is not read.
        super(bindingComponent, root, (EditText) bindings[1], (TextView) bindings[2]);
    }
}
