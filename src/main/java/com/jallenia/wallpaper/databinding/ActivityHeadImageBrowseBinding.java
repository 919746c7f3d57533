/*
 * Abstract holder of a browse screen's collect icon and pager, set once by a subclass constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityHeadImageBrowseBinding extends NoVariablesBinding {
    /**
     * Final and public, so callers read it directly; it never changes after construction.
     */
    public final ImageView ivCollect;
    public final ViewPager2 viewPager;

    protected ActivityHeadImageBrowseBinding(Object bindingComponent, View root, ImageView ivCollect,
            ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.ivCollect = ivCollect;
        this.viewPager = viewPager;
    }
}
