package com.jallenia.wallpaper.databinding;

import android.view.View;

public abstract class FragmentCopyTxtBinding extends NoVariablesBinding {
    protected FragmentCopyTxtBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
