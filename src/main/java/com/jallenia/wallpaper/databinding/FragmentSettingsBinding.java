/*
 * Abstract binding for a layout with no exposed views, forwarding to NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentSettingsBinding extends NoVariablesBinding {
    protected FragmentSettingsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
