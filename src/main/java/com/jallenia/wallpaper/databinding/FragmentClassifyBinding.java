/*
 * Abstract binding that holds no views and only passes the component and root upward.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentClassifyBinding extends NoVariablesBinding {
    protected FragmentClassifyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
