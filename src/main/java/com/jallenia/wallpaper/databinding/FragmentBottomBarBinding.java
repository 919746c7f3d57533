/*
 * Abstract binding without view fields; the constructor just forwards component and root.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentBottomBarBinding extends NoVariablesBinding {
    protected FragmentBottomBarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
