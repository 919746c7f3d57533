/*
 * Abstract binding for a layout with no named views; it keeps only the root it is given.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityHistoryBinding extends NoVariablesBinding {
    protected ActivityHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
