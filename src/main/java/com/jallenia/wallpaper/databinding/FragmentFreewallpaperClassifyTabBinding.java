/*
 * Abstract binding for a layout with five numbered groups, each a LinearLayout container, a
 * TextView and a plain View, plus a TabLayout, a RecyclerView, a SmartRefreshLayout and a
 * LinearLayout named nullDataLayout. The groups are exposed as clTabN, tabNText and tabNIndicator
 * for N from 1 to 5, so code that walks them must address each field by name. All nineteen fields
 * are final and filled once by the protected constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFreewallpaperClassifyTabBinding extends NoVariablesBinding {
    /**
     * The five containers are declared and passed first, ahead of the shared views, while their
     * text and indicator views come last.
     */
    public final LinearLayout clTab1;
    public final LinearLayout clTab2;
    public final LinearLayout clTab3;
    public final LinearLayout clTab4;
    public final LinearLayout clTab5;
    public final TabLayout classifyTab;
    public final LinearLayout nullDataLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View tab1Indicator;
    public final TextView tab1Text;
    public final View tab2Indicator;
    public final TextView tab2Text;
    public final View tab3Indicator;
    public final TextView tab3Text;
    public final View tab4Indicator;
    public final TextView tab4Text;
    public final View tab5Indicator;
    public final TextView tab5Text;

    /**
     * Nineteen views are taken in exactly this order: the five containers, then classifyTab,
     * nullDataLayout, recyclerView and refreshLayout, then for each tab N its indicator View
     * before its TextView; a subclass passing text before indicator would hit a type mismatch only
     * where View and TextView differ.
     */
    protected FragmentFreewallpaperClassifyTabBinding(Object bindingComponent, View root,
            LinearLayout clTab1, LinearLayout clTab2, LinearLayout clTab3, LinearLayout clTab4,
            LinearLayout clTab5, TabLayout classifyTab, LinearLayout nullDataLayout,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View tab1Indicator,
            TextView tab1Text, View tab2Indicator, TextView tab2Text, View tab3Indicator,
            TextView tab3Text, View tab4Indicator, TextView tab4Text, View tab5Indicator,
            TextView tab5Text) {
        super(bindingComponent, root);
        this.clTab1 = clTab1;
        this.clTab2 = clTab2;
        this.clTab3 = clTab3;
        this.clTab4 = clTab4;
        this.clTab5 = clTab5;
        this.classifyTab = classifyTab;
        this.nullDataLayout = nullDataLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tab1Indicator = tab1Indicator;
        this.tab1Text = tab1Text;
        this.tab2Indicator = tab2Indicator;
        this.tab2Text = tab2Text;
        this.tab3Indicator = tab3Indicator;
        this.tab3Text = tab3Text;
        this.tab4Indicator = tab4Indicator;
        this.tab4Text = tab4Text;
        this.tab5Indicator = tab5Indicator;
        this.tab5Text = tab5Text;
    }
}
