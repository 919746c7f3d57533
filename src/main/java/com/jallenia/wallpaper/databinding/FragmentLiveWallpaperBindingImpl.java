/*
 * Creates the live wallpaper binding. Five ids go to slots 1 to 5, and mapBindings fills a
 * six-slot array from the root view. The private constructor casts the slots back to view types in
 * the superclass's order.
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

public class FragmentLiveWallpaperBindingImpl extends FragmentLiveWallpaperBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stateView, 1);
        sViewsWithIds.put(R.id.newestRecycler, 2);
        sViewsWithIds.put(R.id.categoryRecycler, 3);
        sViewsWithIds.put(R.id.listRecycler, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }

    public FragmentLiveWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentLiveWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshView is read from slot 0, which sViewsWithIds never assigns, so the layout must
        // provide a SmartRefreshLayout there. The other slots follow the table; for example,
        // categoryRecycler comes from slot 3 and is the first argument.
        super(bindingComponent, root, (RecyclerView) bindings[3], (LinearLayout) bindings[5],
                (RecyclerView) bindings[4], (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[0], (FrameLayout) bindings[1]);
    }
}
