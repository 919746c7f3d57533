/*
 * Looks up ivImage and tv under the root and passes them to the abstract binding. The static table
 * gives each view id a slot, mapBindings fills a three-slot array from the root, and the private
 * constructor casts slots 1 and 2.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class ItemStaticLiveWallpaperLayoutBindingImpl extends ItemStaticLiveWallpaperLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    public ItemStaticLiveWallpaperLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemStaticLiveWallpaperLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot number changed in the table has to change in the matching cast here too.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    }
}
