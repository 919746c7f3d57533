/*
 * Concrete binding that looks up no child views and hands both constructor arguments directly to
 * its parent.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHeadAndEmojiBindingImpl extends FragmentHeadAndEmojiBinding {
    public FragmentHeadAndEmojiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
