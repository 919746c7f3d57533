package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentMainBinding extends NoVariablesBinding {
    protected FragmentMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
