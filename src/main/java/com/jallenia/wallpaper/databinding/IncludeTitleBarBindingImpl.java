/*
 * Creates the title bar binding. Eight ids map to slots 1 to 8, mapBindings fills a nine-slot
 * array from the root, and the private constructor casts the slots into the superclass's order.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class IncludeTitleBarBindingImpl extends IncludeTitleBarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.layoutTitle, 8);
    }

    public IncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private IncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vStatusBar from slot 1 is cast only to View, so it accepts any view class. The others
        // need exact types: slots 2 and 3 must be FrameLayouts, slot 4 an ImageView, and slots 5
        // to 8 TextViews.
        super(bindingComponent, root, (FrameLayout) bindings[3], (FrameLayout) bindings[2],
                (ImageView) bindings[4], (TextView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[7], (View) bindings[1]);
    }
}
