/*
 * Abstract binding for a layout with no exposed views; it forwards the component and root to
 * NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentInterestWallpaperBinding extends NoVariablesBinding {
    protected FragmentInterestWallpaperBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
