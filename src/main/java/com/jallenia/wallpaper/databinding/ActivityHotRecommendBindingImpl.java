/*
 * Maps six ids to slots 1 to 6, has mapBindings fill a seven-slot array, and casts each slot into
 * the matching superclass field. There is no include table, because every view here is direct.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;

public class ActivityHotRecommendBindingImpl extends ActivityHotRecommendBinding {
    /**
     * Slot numbers follow the view order in the layout, starting after the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.firstTab, 4);
        sViewsWithIds.put(R.id.tvTrends, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public ActivityHotRecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the six ids at slots 1 to 6 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityHotRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order: backButton from slot 2 comes first, and titleBar from
        // slot 1 comes third.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[4],
                (FrameLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
                (ViewPager2) bindings[6]);
    }
}
