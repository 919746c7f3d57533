package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityBaseToolbarViewPagerBinding extends NoVariablesBinding {
    protected ActivityBaseToolbarViewPagerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
