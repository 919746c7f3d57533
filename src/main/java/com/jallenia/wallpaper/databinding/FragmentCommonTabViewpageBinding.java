/*
 * Abstract binding that declares no view fields and only forwards the component and root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentCommonTabViewpageBinding extends NoVariablesBinding {
    protected FragmentCommonTabViewpageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
