/*
 * Locates the guess-like screen's views. mapBindings fills a four-slot array using the include
 * table and the id map, then the private constructor casts the slots into the superclass fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityGuessLikeBindingImpl extends ActivityGuessLikeBinding {
    /**
     * Four slots: root at 0, the included top layout at 1, tabLayout at 2, viewPager at 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The first argument, 0, says the include sits inside the root slot, and its binding goes
        // to slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_top"}, new int[] {1}, new int[] {R.layout.layout_top});
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public ActivityGuessLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGuessLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LayoutTopBinding) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        // Called after super, since layoutTop is only set there; makes the top layout's binding a
        // child of this one.
        setContainedBinding(layoutTop);
    }
}
