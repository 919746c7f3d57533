/*
 * Abstract binding that holds a back-button ImageView, a title TextView and a ViewPager2, all
 * final and fixed at construction; subclasses look these views up and pass them to the protected
 * constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityTextWallpaperBinding extends NoVariablesBinding {
    public final ImageView butTitleBack;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    protected ActivityTextWallpaperBinding(Object bindingComponent, View root,
            ImageView butTitleBack, TextView tvTitle, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.butTitleBack = butTitleBack;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
