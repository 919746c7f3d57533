/*
 * Abstract binding without view fields that forwards only the component and root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentHeadlineBinding extends NoVariablesBinding {
    protected FragmentHeadlineBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
