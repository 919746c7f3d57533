/*
 * Creates the static wallpaper binding. flAd and recycleView map to slots 1 and 2 of a three-slot
 * array that mapBindings fills from the root view.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;

public class FragmentStaticWallpaperBindingImpl extends FragmentStaticWallpaperBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flAd, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
    }

    public FragmentStaticWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentStaticWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not read. The argument order matches the superclass, with the ad container
        // first.
        super(bindingComponent, root, (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
    }
}
