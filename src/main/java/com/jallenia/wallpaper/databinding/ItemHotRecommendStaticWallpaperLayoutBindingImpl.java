/*
 * Concrete binding that forwards the component and root unchanged; it looks up no views, so
 * nothing in its layout is reached through this type.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHotRecommendStaticWallpaperLayoutBindingImpl extends ItemHotRecommendStaticWallpaperLayoutBinding {
    public ItemHotRecommendStaticWallpaperLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
