/*
 * Abstract binding with no view fields; NoVariablesBinding receives the component and root and
 * does the rest.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ItemMomentsLayoutBinding extends NoVariablesBinding {
    protected ItemMomentsLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
