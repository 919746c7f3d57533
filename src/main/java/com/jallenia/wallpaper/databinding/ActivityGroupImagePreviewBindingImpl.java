/*
 * Gives a screen's views typed fields. The static tables map each view id and the included title
 * bar to a slot number. The public constructor has mapBindings fill a six-slot array from the view
 * tree, and the private one casts each slot into the superclass fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cszswallpaper.beauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityGroupImagePreviewBindingImpl extends ActivityGroupImagePreviewBinding {
    /**
     * Size 6 covers slots 0 to 5: the root at 0, the included title bar at 1, and the four id'd
     * views at 2 to 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.ivCollect, 5);
    }

    public ActivityGroupImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGroupImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[4]
        // (emptyLayout) goes first; pairing a field with the wrong slot either fails the cast or
        // silently swaps two views.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ImageView) bindings[5],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2],
                (IncludeTitleBarBinding) bindings[1]);
        // Must follow super, because titleBar is only assigned there; links the included title bar
        // binding to this binding as its child.
        setContainedBinding(titleBar);
    }
}
