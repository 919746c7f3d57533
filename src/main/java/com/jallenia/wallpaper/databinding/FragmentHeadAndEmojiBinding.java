/*
 * Abstract binding holding no views, whose constructor simply forwards the component and root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentHeadAndEmojiBinding extends NoVariablesBinding {
    protected FragmentHeadAndEmojiBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
