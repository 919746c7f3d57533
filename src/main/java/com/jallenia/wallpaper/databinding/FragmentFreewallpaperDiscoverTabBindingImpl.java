/*
 * Concrete discover-tab binding that skips mapBindings, so no child view is resolved, and forwards
 * the component and root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFreewallpaperDiscoverTabBindingImpl extends FragmentFreewallpaperDiscoverTabBinding {
    public FragmentFreewallpaperDiscoverTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
