/*
 * Builds the toolbar-and-pager binding: mapBindings fills an eight-slot array from the root
 * through the id map, and the private constructor casts slots 1 to 7 into the base fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentBaseToolbarViewPagerBindingImpl extends FragmentBaseToolbarViewPagerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are numbered apart from the constructor order; imageBg is slot 1 and the first
        // argument, but nullDataView, slot 7, is passed fourth.
        sViewsWithIds.put(R.id.imageBg, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.ivClassify, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.nullDataView, 7);
    }

    public FragmentBaseToolbarViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight covers slots 0 to 7; slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentBaseToolbarViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[5],
                (LinearLayout) bindings[4], (LinearLayout) bindings[7], (TabLayout) bindings[3],
                (View) bindings[2], (ViewPager2) bindings[6]);
    }
}
