package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityCommonTabViewPageBinding extends NoVariablesBinding {
    protected ActivityCommonTabViewPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
