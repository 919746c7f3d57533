/*
 * Abstract binding with a single RecyclerView field, set once through the protected constructor by
 * the subclass that finds it.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCopyTxtListBinding extends NoVariablesBinding {
    public final RecyclerView recyclerView;

    protected FragmentCopyTxtListBinding(Object bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
    }
}
