/*
 * Concrete binding that forwards the component and root unchanged to its abstract parent; it looks
 * up no views and adds no behaviour.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemLiveWallpaperTypeLayoutBindingImpl extends ItemLiveWallpaperTypeLayoutBinding {
    public ItemLiveWallpaperTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
