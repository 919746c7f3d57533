/*
 * Abstract binding for a layout with no named views; it keeps only the root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityLoanResultBinding extends NoVariablesBinding {
    protected ActivityLoanResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
