/*
 * Abstract holder of typed references to a screen's top bar, tab strip and pager; a subclass
 * constructor finds the views and sets these final fields once.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGuessLikeBinding extends NoVariablesBinding {
    /**
     * A nested binding for an included layout rather than a plain view.
     */
    public final LayoutTopBinding layoutTop;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ActivityGuessLikeBinding(Object bindingComponent, View root,
            LayoutTopBinding layoutTop, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.layoutTop = layoutTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
