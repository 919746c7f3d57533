/*
 * Abstract binding with one ImageView field, fixed at construction by the subclass that finds it
 * in the layout.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class FragmentHeadBrowseBinding extends NoVariablesBinding {
    public final ImageView imageView;

    protected FragmentHeadBrowseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root);
        this.imageView = imageView;
    }
}
