/*
 * Concrete binding for that layout. It skips mapBindings because no view ids are mapped.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {
    public FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
