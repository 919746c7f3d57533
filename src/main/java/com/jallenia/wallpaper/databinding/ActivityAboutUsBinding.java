package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityAboutUsBinding extends NoVariablesBinding {
    protected ActivityAboutUsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
