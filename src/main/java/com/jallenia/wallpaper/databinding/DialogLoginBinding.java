/*
 * Abstract dialog binding with no view fields, which only forwards the component and root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class DialogLoginBinding extends NoVariablesBinding {
    protected DialogLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
