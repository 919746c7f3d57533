/*
 * Abstract binding with no view fields, forwarding just the component and root to
 * NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentClassifyLiveWallpaperBinding extends NoVariablesBinding {
    protected FragmentClassifyLiveWallpaperBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
