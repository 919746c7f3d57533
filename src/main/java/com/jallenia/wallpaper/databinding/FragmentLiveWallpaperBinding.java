/*
 * Holds the live wallpaper layout's views as final fields: three RecyclerViews, an empty-state
 * LinearLayout, a SmartRefreshLayout and a FrameLayout. The constructor assigns each argument to
 * the field of the same name. Parameters are in alphabetical order rather than layout order, so
 * callers must match that order exactly.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveWallpaperBinding extends NoVariablesBinding {
    public final RecyclerView categoryRecycler;
    public final LinearLayout emptyView;
    public final RecyclerView listRecycler;
    public final RecyclerView newestRecycler;
    public final SmartRefreshLayout refreshView;
    public final FrameLayout stateView;

    protected FragmentLiveWallpaperBinding(Object bindingComponent, View root,
            RecyclerView categoryRecycler, LinearLayout emptyView, RecyclerView listRecycler,
            RecyclerView newestRecycler, SmartRefreshLayout refreshView, FrameLayout stateView) {
        super(bindingComponent, root);
        this.categoryRecycler = categoryRecycler;
        this.emptyView = emptyView;
        this.listRecycler = listRecycler;
        this.newestRecycler = newestRecycler;
        this.refreshView = refreshView;
        this.stateView = stateView;
    }
}
