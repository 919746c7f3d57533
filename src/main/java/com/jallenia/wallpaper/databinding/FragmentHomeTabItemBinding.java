/*
 * Holds a home tab item layout's RecyclerView and SmartRefreshLayout as final fields. Both are set
 * once in the constructor from its arguments, in declared order.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeTabItemBinding extends NoVariablesBinding {
    public final RecyclerView classifyRecycler;
    public final SmartRefreshLayout smartRefresh;

    protected FragmentHomeTabItemBinding(Object bindingComponent, View root,
            RecyclerView classifyRecycler, SmartRefreshLayout smartRefresh) {
        super(bindingComponent, root);
        this.classifyRecycler = classifyRecycler;
        this.smartRefresh = smartRefresh;
    }
}
