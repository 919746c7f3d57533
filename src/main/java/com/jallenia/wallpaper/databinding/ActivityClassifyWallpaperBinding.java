package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClassifyWallpaperBinding extends NoVariablesBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout tabContainer;

    protected ActivityClassifyWallpaperBinding(Object bindingComponent, View root,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout tabContainer) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabContainer = tabContainer;
    }
}
