/*
 * Maps four ids to slots 1 to 4, fills a five-slot array with no includes, and casts each slot
 * into the superclass fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class ActivityMineContainerBindingImpl extends ActivityMineContainerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }

    public ActivityMineContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root at 0 and the ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMineContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flContainer, from slot 4 (fl_container), is passed first, and titleBar comes from slot
        // 1.
        super(bindingComponent, root, (FrameLayout) bindings[4], (ImageView) bindings[2],
                (FrameLayout) bindings[1], (TextView) bindings[3]);
    }
}
