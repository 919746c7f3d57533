/*
 * Abstract binding exposing a TabLayout and a ViewPager2, both final and passed in once by the
 * subclass through the protected constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCopyTxtBinding extends NoVariablesBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected FragmentCopyTxtBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
