/*
 * Concrete binding with nothing to look up: it forwards the component and root, and the abstract
 * base tags the root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemGroupLiveWallpaperBindingImpl extends ItemGroupLiveWallpaperBinding {
    public ItemGroupLiveWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
