/*
 * Holds an edit layout's etContent EditText and tvSave TextView as final fields set once in the
 * constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class FragmentUserTypeEditBinding extends NoVariablesBinding {
    public final EditText etContent;
    public final TextView tvSave;

    protected FragmentUserTypeEditBinding(Object bindingComponent, View root, EditText etContent,
            TextView tvSave) {
        super(bindingComponent, root);
        this.etContent = etContent;
        this.tvSave = tvSave;
    }
}
