/*
 * Abstract binding for an item layout with no exposed views, forwarding to NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ItemClassifyDesktopBinding extends NoVariablesBinding {
    protected ItemClassifyDesktopBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
