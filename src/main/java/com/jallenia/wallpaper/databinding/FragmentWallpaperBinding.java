/*
 * Abstract binding for a layout with no exposed views, forwarding to NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentWallpaperBinding extends NoVariablesBinding {
    protected FragmentWallpaperBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
