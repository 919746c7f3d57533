package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityCollectBinding extends NoVariablesBinding {
    protected ActivityCollectBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
