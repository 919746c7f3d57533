package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentUserTypeEditBindingImpl extends FragmentUserTypeEditBinding {
    public FragmentUserTypeEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
