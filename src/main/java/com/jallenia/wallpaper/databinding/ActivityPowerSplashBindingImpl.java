/*
 * Maps four ids to slots 1 to 4, fills a five-slot array with no includes, and casts the slots
 * into the superclass fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class ActivityPowerSplashBindingImpl extends ActivityPowerSplashBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sloganText, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tipsText, 3);
        sViewsWithIds.put(R.id.splashAdContainer, 4);
    }

    public ActivityPowerSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPowerSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // progressBar comes from slot 2 but goes first, and sloganText from slot 1 goes second.
        super(bindingComponent, root, (ProgressBar) bindings[2], (TextView) bindings[1],
                (FrameLayout) bindings[4], (TextView) bindings[3]);
    }
}
