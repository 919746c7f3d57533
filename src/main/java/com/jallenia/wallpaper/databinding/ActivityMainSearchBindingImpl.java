/*
 * Maps thirteen ids to slots 1 to 13 in layout order, has mapBindings fill a fourteen-slot array
 * with no includes, and casts each slot into the matching superclass field. Because the superclass
 * takes its arguments in a different order than the slots, the casts in the private constructor
 * carry the whole id-to-field pairing.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

public class ActivityMainSearchBindingImpl extends ActivityMainSearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBackground, 1);
        sViewsWithIds.put(R.id.backIcon, 2);
        sViewsWithIds.put(R.id.searchBgLayout, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.tipsText, 6);
        sViewsWithIds.put(R.id.classifyTabs, 7);
        sViewsWithIds.put(R.id.historyGroup, 8);
        sViewsWithIds.put(R.id.deleteIcon, 9);
        sViewsWithIds.put(R.id.flexboxLayout, 10);
        sViewsWithIds.put(R.id.searchResultGroup, 11);
        sViewsWithIds.put(R.id.videoPager, 12);
        sViewsWithIds.put(R.id.adContainer, 13);
    }

    public ActivityMainSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 14 covers the root at slot 0 plus the thirteen ids; a new view needs a new slot and
        // a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityMainSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, adContainer is the last slot, 13, but the first argument, and topBackground
        // from slot 1 is cast to a plain View.
        super(bindingComponent, root, (FrameLayout) bindings[13], (ImageView) bindings[2],
                (TabLayout) bindings[7], (ImageView) bindings[9], (ChipGroup) bindings[10],
                (LinearLayout) bindings[8], (FrameLayout) bindings[3], (FrameLayout) bindings[11],
                (SearchView) bindings[4], (TextView) bindings[6], (TextView) bindings[5],
                (View) bindings[1], (ViewPager2) bindings[12]);
    }
}
