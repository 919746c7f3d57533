/*
 * Builds the text-wallpaper binding: mapBindings fills a four-slot array from the root view, and
 * the private constructor casts slots 1 to 3 into the base class's three view fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;

public class ActivityTextWallpaperBindingImpl extends ActivityTextWallpaperBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the array slot its view is placed in; these numbers must match the
        // indices the private constructor reads, or a field ends up null or a cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.butTitleBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public ActivityTextWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTextWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
                (ViewPager2) bindings[3]);
    }
}
