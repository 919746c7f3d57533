/*
 * Abstract binding exposing one RecyclerView, assigned once through the protected constructor by
 * the subclass that locates it.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGuessLickBinding extends NoVariablesBinding {
    public final RecyclerView recyclerView;

    protected FragmentGuessLickBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
    }
}
