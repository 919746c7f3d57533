/*
 * Abstract dialog binding holding no views of its own, only forwarding component and root upward.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class DialogEquityBinding extends NoVariablesBinding {
    protected DialogEquityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
