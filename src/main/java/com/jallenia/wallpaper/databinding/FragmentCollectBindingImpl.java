/*
 * Builds the collect binding by having mapBindings fill a five-slot array via the id map, then
 * casting slots 1 to 4 into the base fields in the parent constructor's own order.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order differs from argument order: contentLayout is slot 4 yet the first argument,
        // flAd slot 1 the second; a mismatch between this map and the casts surfaces as a
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.flAd, 1);
        sViewsWithIds.put(R.id.smart, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
    }

    public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (FrameLayout) bindings[1],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
    }
}
