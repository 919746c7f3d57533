/*
 * Holds the static wallpaper layout's ad FrameLayout and RecyclerView as final fields, assigned
 * once from constructor arguments in that order.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStaticWallpaperBinding extends NoVariablesBinding {
    public final FrameLayout flAd;
    public final RecyclerView recycleView;

    protected FragmentStaticWallpaperBinding(Object bindingComponent, View root, FrameLayout flAd,
            RecyclerView recycleView) {
        super(bindingComponent, root);
        this.flAd = flAd;
        this.recycleView = recycleView;
    }
}
