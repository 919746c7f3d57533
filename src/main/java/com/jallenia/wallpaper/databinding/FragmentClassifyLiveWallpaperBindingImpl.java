/*
 * Concrete binding for this layout that maps no views; its constructor only hands the component
 * and root to the parent.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentClassifyLiveWallpaperBindingImpl extends FragmentClassifyLiveWallpaperBinding {
    public FragmentClassifyLiveWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
