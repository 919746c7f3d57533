/*
 * Concrete binding for that layout. It calls no mapBindings, since no view ids need slots.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentRingWallpaperBindingImpl extends FragmentRingWallpaperBinding {
    public FragmentRingWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
