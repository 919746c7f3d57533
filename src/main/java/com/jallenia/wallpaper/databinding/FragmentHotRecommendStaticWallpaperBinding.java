/*
 * Abstract binding for a layout that exposes no views; it only passes the component and root up to
 * NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentHotRecommendStaticWallpaperBinding extends NoVariablesBinding {
    protected FragmentHotRecommendStaticWallpaperBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
