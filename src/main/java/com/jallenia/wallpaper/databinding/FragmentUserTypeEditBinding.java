package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentUserTypeEditBinding extends NoVariablesBinding {
    protected FragmentUserTypeEditBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
