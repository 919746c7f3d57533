/*
 * Abstract holder of a screen's included top layout binding and its list, assigned once by a
 * subclass constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHomeMoreWallpaperBinding extends NoVariablesBinding {
    public final LayoutTopBinding layoutTop;
    public final RecyclerView recyclerView;

    protected ActivityHomeMoreWallpaperBinding(Object bindingComponent, View root,
            LayoutTopBinding layoutTop, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
    }
}
