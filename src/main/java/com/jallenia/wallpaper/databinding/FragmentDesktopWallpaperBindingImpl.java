/*
 * Concrete desktop-wallpaper binding that performs no view mapping and passes its two arguments
 * unchanged to the parent.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDesktopWallpaperBindingImpl extends FragmentDesktopWallpaperBinding {
    public FragmentDesktopWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
