/*
 * Abstract binding that exposes no views; its constructor only passes the component and root to
 * NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ItemFreeHomeVpLayoutBinding extends NoVariablesBinding {
    protected ItemFreeHomeVpLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
