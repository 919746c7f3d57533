/*
 * Builds the filter binding by letting mapBindings fill a four-slot array through the id map and
 * casting slots 1 to 3 into the three base fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // titleBar takes slot 1 but is the second constructor argument, while tabLayout, slot 2,
        // is first; the private constructor reorders them.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[2], (View) bindings[1],
                (ViewPager2) bindings[3]);
    }
}
