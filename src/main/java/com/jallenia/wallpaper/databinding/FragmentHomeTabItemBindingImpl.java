/*
 * Builds the home tab item binding. The only mapped id, classifyRecycler, goes to slot 1 of a
 * two-slot array that mapBindings fills from the root view.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeTabItemBindingImpl extends FragmentHomeTabItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.classifyRecycler, 1);
    }

    public FragmentHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is never listed in sViewsWithIds, yet it is cast to SmartRefreshLayout. The
        // layout must supply that view type in slot 0, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
    }
}
