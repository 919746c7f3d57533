/*
 * Abstract binding that keeps an ImageView and a TextView of its layout in final public fields;
 * the Impl subclass finds them and NoVariablesBinding supplies the rest.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemStaticWallpaperLayoutBinding extends NoVariablesBinding {
    public final ImageView ivImage;
    public final TextView tvName;

    protected ItemStaticWallpaperLayoutBinding(Object bindingComponent, View root,
            ImageView ivImage, TextView tvName) {
        super(bindingComponent, root);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }
}
