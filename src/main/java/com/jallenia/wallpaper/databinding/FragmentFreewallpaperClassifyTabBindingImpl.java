/*
 * Builds the classify-tab binding: mapBindings fills a twenty-slot array from the root through the
 * id map, and the private constructor casts slots 1 to 19 into the nineteen base fields in the
 * parent's argument order.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFreewallpaperClassifyTabBindingImpl extends FragmentFreewallpaperClassifyTabBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each tab takes three consecutive slots in container, text, indicator order, so tab N
        // sits at slots 3N-2, 3N-1 and 3N; for tab 2 that is slots 4, 5 and 6. The shared views
        // follow from slot 16 on.
        sViewsWithIds.put(R.id.clTab1, 1);
        sViewsWithIds.put(R.id.tab1Text, 2);
        sViewsWithIds.put(R.id.tab1Indicator, 3);
        sViewsWithIds.put(R.id.clTab2, 4);
        sViewsWithIds.put(R.id.tab2Text, 5);
        sViewsWithIds.put(R.id.tab2Indicator, 6);
        sViewsWithIds.put(R.id.clTab3, 7);
        sViewsWithIds.put(R.id.tab3Text, 8);
        sViewsWithIds.put(R.id.tab3Indicator, 9);
        sViewsWithIds.put(R.id.clTab4, 10);
        sViewsWithIds.put(R.id.tab4Text, 11);
        sViewsWithIds.put(R.id.tab4Indicator, 12);
        sViewsWithIds.put(R.id.clTab5, 13);
        sViewsWithIds.put(R.id.tab5Text, 14);
        sViewsWithIds.put(R.id.tab5Indicator, 15);
        sViewsWithIds.put(R.id.classifyTab, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.nullDataLayout, 19);
    }

    public FragmentFreewallpaperClassifyTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty is the highest slot, 19, plus one; slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentFreewallpaperClassifyTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Containers come from slots 1, 4, 7, 10 and 13; then each tab's indicator is read before
        // its text, so tab 1 passes slot 3 and then slot 2, matching the parent's parameter order.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[4],
                (LinearLayout) bindings[7], (LinearLayout) bindings[10],
                (LinearLayout) bindings[13], (TabLayout) bindings[16], (LinearLayout) bindings[19],
                (RecyclerView) bindings[18], (SmartRefreshLayout) bindings[17], (View) bindings[3],
                (TextView) bindings[2], (View) bindings[6], (TextView) bindings[5],
                (View) bindings[9], (TextView) bindings[8], (View) bindings[12],
                (TextView) bindings[11], (View) bindings[15], (TextView) bindings[14]);
    }
}
