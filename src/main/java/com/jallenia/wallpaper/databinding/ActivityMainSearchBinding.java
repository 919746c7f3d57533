/*
 * Abstract holder of the search screen's thirteen views: a top background, back and delete icons,
 * the search box with its background, title and tips texts, category tabs, a history group with
 * its chip group, a result area with a pager, and an ad container. A subclass passes them all in
 * once, and the fields stay fixed.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainSearchBinding extends NoVariablesBinding {
    public final FrameLayout adContainer;
    public final ImageView backIcon;
    public final TabLayout classifyTabs;
    public final ImageView deleteIcon;
    /**
     * Despite its name, this is a Material ChipGroup, so history entries are added to it as chips.
     */
    public final ChipGroup flexboxLayout;
    public final LinearLayout historyGroup;
    public final FrameLayout searchBgLayout;
    public final FrameLayout searchResultGroup;
    public final SearchView searchView;
    public final TextView tipsText;
    public final TextView titleText;
    /**
     * Typed as a plain View, so only View methods such as setBackground are available without a
     * cast.
     */
    public final View topBackground;
    public final ViewPager2 videoPager;

    protected ActivityMainSearchBinding(Object bindingComponent, View root, FrameLayout adContainer,
            ImageView backIcon, TabLayout classifyTabs, ImageView deleteIcon,
            ChipGroup flexboxLayout, LinearLayout historyGroup, FrameLayout searchBgLayout,
            FrameLayout searchResultGroup, SearchView searchView, TextView tipsText,
            TextView titleText, View topBackground, ViewPager2 videoPager) {
        super(bindingComponent, root);
        this.adContainer = adContainer;
        this.backIcon = backIcon;
        this.classifyTabs = classifyTabs;
        this.deleteIcon = deleteIcon;
        this.flexboxLayout = flexboxLayout;
        this.historyGroup = historyGroup;
        this.searchBgLayout = searchBgLayout;
        this.searchResultGroup = searchResultGroup;
        this.searchView = searchView;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.topBackground = topBackground;
        this.videoPager = videoPager;
    }
}
