package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityHeadImageBrowseBinding extends NoVariablesBinding {
    protected ActivityHeadImageBrowseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
