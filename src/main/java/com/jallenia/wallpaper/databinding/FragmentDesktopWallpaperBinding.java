/*
 * Abstract binding with no child view fields, whose constructor forwards component and root only.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentDesktopWallpaperBinding extends NoVariablesBinding {
    protected FragmentDesktopWallpaperBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
