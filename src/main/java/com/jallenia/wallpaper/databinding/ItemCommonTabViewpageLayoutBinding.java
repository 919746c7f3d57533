/*
 * Holds the tab page item's single ImageView, iv, as a final field set once by the constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ItemCommonTabViewpageLayoutBinding extends NoVariablesBinding {
    public final ImageView iv;

    protected ItemCommonTabViewpageLayoutBinding(Object bindingComponent, View root, ImageView iv) {
        super(bindingComponent, root);
        this.iv = iv;
    }
}
