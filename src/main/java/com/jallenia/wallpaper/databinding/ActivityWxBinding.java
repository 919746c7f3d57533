/*
 * Abstract binding with no view fields; its constructor only forwards the component and root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityWxBinding extends NoVariablesBinding {
    protected ActivityWxBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
