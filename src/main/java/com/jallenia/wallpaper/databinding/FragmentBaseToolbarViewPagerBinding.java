/*
 * Abstract binding for a layout with a background ImageView, another ImageView, two LinearLayouts,
 * a TabLayout held in the field named toolbar, a plain divider View and a ViewPager2; subclasses
 * supply them once through the protected constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBaseToolbarViewPagerBinding extends NoVariablesBinding {
    public final ImageView imageBg;
    public final ImageView ivClassify;
    public final LinearLayout llSearch;
    public final LinearLayout nullDataView;
    /**
     * Typed as TabLayout despite its name, so tab methods apply to it directly.
     */
    public final TabLayout toolbar;
    public final View viewDivider;
    public final ViewPager2 viewPager;

    protected FragmentBaseToolbarViewPagerBinding(Object bindingComponent, View root,
            ImageView imageBg, ImageView ivClassify, LinearLayout llSearch,
            LinearLayout nullDataView, TabLayout toolbar, View viewDivider, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.imageBg = imageBg;
        this.ivClassify = ivClassify;
        this.llSearch = llSearch;
        this.nullDataView = nullDataView;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }
}
