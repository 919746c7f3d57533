/*
 * Creates the user screen binding. Nine view ids map to slots 1 to 9, mapBindings fills a ten-slot
 * array from the root, and the private constructor casts and reorders them for the superclass.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvThird, 2);
        sViewsWithIds.put(R.id.tvFirst, 3);
        sViewsWithIds.put(R.id.tvSecond, 4);
        sViewsWithIds.put(R.id.shapeLayoutFirst, 5);
        sViewsWithIds.put(R.id.shapeLayoutSecond, 6);
        sViewsWithIds.put(R.id.shapeLayoutThird, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.flContainer, 9);
    }

    public FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. flContainer comes
        // from slot 9 first, then ivAvatar from slot 1, the shapeLayout views from slots 5 to 7,
        // tvFirst from 3, tvName from 8, tvSecond from 4 and tvThird from 2.
        super(bindingComponent, root, (FrameLayout) bindings[9], (ImageView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[2]);
    }
}
