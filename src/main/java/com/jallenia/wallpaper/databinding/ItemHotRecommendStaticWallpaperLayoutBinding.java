/*
 * Abstract binding with no view fields for its layout; NoVariablesBinding receives the component
 * and root and does the rest.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ItemHotRecommendStaticWallpaperLayoutBinding extends NoVariablesBinding {
    protected ItemHotRecommendStaticWallpaperLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
