/*
 * Finds the browse screen's two views by id with mapBindings and casts them into the superclass
 * fields. There is no included layout, so there is no contained binding to link.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;

public class ActivityHeadImageBrowseBindingImpl extends ActivityHeadImageBrowseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ivCollect, 2);
    }

    public ActivityHeadImageBrowseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null stands for "no includes". Size 3 is root slot 0 plus the ids at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityHeadImageBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivCollect comes from slot 2 and viewPager from slot 1, in the order the superclass
        // expects.
        super(bindingComponent, root, (ImageView) bindings[2], (ViewPager2) bindings[1]);
    }
}
