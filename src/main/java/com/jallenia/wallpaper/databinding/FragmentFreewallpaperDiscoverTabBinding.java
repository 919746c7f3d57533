/*
 * Abstract binding with no view fields; its one constructor carries the component and root upward.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentFreewallpaperDiscoverTabBinding extends NoVariablesBinding {
    protected FragmentFreewallpaperDiscoverTabBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
