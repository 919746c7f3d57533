/*
 * Builds the copy-text binding: mapBindings fills a three-slot array through the id map, placing
 * tabLayout in slot 1 and viewPager in slot 2, which the constructor casts in that order.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentCopyTxtBindingImpl extends FragmentCopyTxtBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentCopyTxtBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three is the highest slot plus one; slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCopyTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
    }
}
