package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class ActivityGuessLikeBinding extends NoVariablesBinding {
    protected ActivityGuessLikeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
