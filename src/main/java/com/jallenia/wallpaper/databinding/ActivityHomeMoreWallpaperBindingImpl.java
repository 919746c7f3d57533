/*
 * Fills a three-slot array from the view tree, with the top layout include and the recycler id,
 * then casts the slots into the superclass fields and links the included binding.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;

public class ActivityHomeMoreWallpaperBindingImpl extends ActivityHomeMoreWallpaperBinding {
    /**
     * Slot 0 is the root holding the include, slot 1 the top layout binding, and slot 2
     * recyclerView, so the size is 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_top"}, new int[] {1}, new int[] {R.layout.layout_top});
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityHomeMoreWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityHomeMoreWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LayoutTopBinding) bindings[1], (RecyclerView) bindings[2]);
        // Runs after super because layoutTop is null until then; registers the top layout binding
        // as a child of this binding.
        setContainedBinding(layoutTop);
    }
}
