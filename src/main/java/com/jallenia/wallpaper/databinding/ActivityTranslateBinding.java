/*
 * Abstract binding that declares no view fields and only forwards the component and root upward.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityTranslateBinding extends NoVariablesBinding {
    protected ActivityTranslateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
