/*
 * Concrete binding for that layout. With no view ids to map, it skips mapBindings and passes the
 * component and root straight up.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHotRecommendStaticWallpaperBindingImpl extends FragmentHotRecommendStaticWallpaperBinding {
    public FragmentHotRecommendStaticWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
