/*
 * Abstract dialog binding that declares no views and forwards only the component and root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class DialogServiceBinding extends NoVariablesBinding {
    protected DialogServiceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
