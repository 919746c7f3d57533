/*
 * Abstract binding for a layout with no named views; it keeps only the root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivitySearchBinding extends NoVariablesBinding {
    protected ActivitySearchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
