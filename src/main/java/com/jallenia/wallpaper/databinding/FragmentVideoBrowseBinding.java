package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentVideoBrowseBinding extends NoVariablesBinding {
    protected FragmentVideoBrowseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
