/*
 * Abstract binding for an item layout with no exposed views, forwarding to NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ItemCopyTxtLayoutBinding extends NoVariablesBinding {
    protected ItemCopyTxtLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
