/*
 * Abstract binding with no child view fields, passing only the component and root to
 * NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityUnitConvertBinding extends NoVariablesBinding {
    protected ActivityUnitConvertBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
