/*
 * Abstract binding holding a TabLayout, a ViewPager2 and a titleBar typed only as View, so callers
 * get no title-bar specific methods from it; all three are set once by the protected constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFilterBinding extends NoVariablesBinding {
    public final TabLayout tabLayout;
    public final View titleBar;
    public final ViewPager2 viewPager;

    protected FragmentFilterBinding(Object bindingComponent, View root, TabLayout tabLayout,
            View titleBar, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
