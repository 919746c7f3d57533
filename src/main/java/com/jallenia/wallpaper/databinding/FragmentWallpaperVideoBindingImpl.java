/*
 * Creates the video wallpaper binding. Five ids map to slots 1 to 5, mapBindings fills a six-slot
 * array from the root, and the private constructor reverses the slots into the superclass's order.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentWallpaperVideoBindingImpl extends FragmentWallpaperVideoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smartRefresh, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.nullDataView, 4);
        sViewsWithIds.put(R.id.nullDataLayout, 5);
    }

    public FragmentWallpaperVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentWallpaperVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from 5 down to 1, so nullDataLayout comes from slot 5 and smartRefresh
        // from slot 1. The two SmartRefreshLayouts differ only by slot, so swapping 1 and 2 would
        // exchange them without any cast error.
        super(bindingComponent, root, (LinearLayout) bindings[5], (LinearLayout) bindings[4],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2],
                (SmartRefreshLayout) bindings[1]);
    }
}
