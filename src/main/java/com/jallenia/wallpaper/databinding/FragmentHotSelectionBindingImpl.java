/*
 * Creates the hot selection binding. sViewsWithIds assigns banner, moreText, adContainer and
 * hotRecycler to slots 1 to 4, and mapBindings fills a five-slot array from the root. The private
 * constructor then reorders the slots into the superclass's parameter order.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;
import com.youth.banner.Banner;

public class FragmentHotSelectionBindingImpl extends FragmentHotSelectionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.moreText, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
        sViewsWithIds.put(R.id.hotRecycler, 4);
    }

    public FragmentHotSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentHotSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: adContainer comes from slot 3 but is the first
        // argument. Swapping indices would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[3], (Banner) bindings[1],
                (RecyclerView) bindings[4], (TextView) bindings[2]);
    }
}
