/*
 * Abstract holder of typed references to a recommend screen's own title bar parts and its pager. A
 * subclass constructor supplies them once through this constructor, and they stay fixed. The title
 * bar here is built from plain views, not an included binding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityHotRecommendBinding extends NoVariablesBinding {
    public final ImageView backButton;
    public final TextView firstTab;
    /**
     * A FrameLayout, not a nested binding, so its back button and title are reached through their
     * own fields below.
     */
    public final FrameLayout titleBar;
    public final TextView titleText;
    public final TextView tvTrends;
    public final ViewPager2 viewPager;

    protected ActivityHotRecommendBinding(Object bindingComponent, View root, ImageView backButton,
            TextView firstTab, FrameLayout titleBar, TextView titleText, TextView tvTrends,
            ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.backButton = backButton;
        this.firstTab = firstTab;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.tvTrends = tvTrends;
        this.viewPager = viewPager;
    }
}
