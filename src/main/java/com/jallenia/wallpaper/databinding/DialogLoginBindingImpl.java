/*
 * Concrete login-dialog binding; it looks up no views and passes both arguments to its parent.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogLoginBindingImpl extends DialogLoginBinding {
    public DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
