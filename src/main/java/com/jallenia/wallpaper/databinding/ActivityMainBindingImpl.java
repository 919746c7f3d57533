/*
 * Finds the pager and navigation bar by id into a three-slot array and casts them into the
 * superclass fields. There are no includes and nothing to link.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainPager, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null means no includes. Size 3 is the root plus mainPager at 1 and bottomNavigation at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomNavigation is slot 2 but comes first, matching the superclass parameter order.
        super(bindingComponent, root, (BottomNavigationView) bindings[2], (ViewPager2) bindings[1]);
    }
}
