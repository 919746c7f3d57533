/*
 * Abstract binding for a layout with no exposed views; it forwards the component and root to
 * NoVariablesBinding.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentUserEncouragementBinding extends NoVariablesBinding {
    protected FragmentUserEncouragementBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
