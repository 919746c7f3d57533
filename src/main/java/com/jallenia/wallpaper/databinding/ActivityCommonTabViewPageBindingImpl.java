package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityCommonTabViewPageBindingImpl extends ActivityCommonTabViewPageBinding {
    public ActivityCommonTabViewPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
