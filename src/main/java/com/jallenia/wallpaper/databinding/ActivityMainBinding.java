/*
 * Abstract holder of the main screen's bottom navigation bar and page pager, which a subclass sets
 * once through this constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends NoVariablesBinding {
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 mainPager;

    protected ActivityMainBinding(Object bindingComponent, View root,
            BottomNavigationView bottomNavigation, ViewPager2 mainPager) {
        super(bindingComponent, root);
        this.bottomNavigation = bottomNavigation;
        this.mainPager = mainPager;
    }
}
