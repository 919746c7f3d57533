/*
 * Concrete bottom-bar binding that never calls mapBindings, so it exposes no child views of its
 * own.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentBottomBarBindingImpl extends FragmentBottomBarBinding {
    public FragmentBottomBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
