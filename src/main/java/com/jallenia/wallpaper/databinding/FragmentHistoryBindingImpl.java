/*
 * Binds the history screen's layout. A static table maps five view ids to slots 1 to 5. The public
 * constructor has mapBindings fill a six-slot array from the root view. The private constructor
 * then casts each slot to its view type and hands the views to the superclass.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
    /**
     * Shared by every instance. Slot 0 is not assigned here, so the array size of 6 passed to
     * mapBindings is one more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.flAd, 2);
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
        sViewsWithIds.put(R.id.linearContent, 5);
    }

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. For example, the tabLayout id in slot 1 is read as a LinearLayout.
        super(bindingComponent, root, (FrameLayout) bindings[2], (LinearLayout) bindings[5],
                (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3],
                (LinearLayout) bindings[1]);
    }
}
