package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupImagePreviewBinding extends NoVariablesBinding {
    public final LinearLayout emptyLayout;
    public final ImageView ivCollect;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final IncludeTitleBarBinding titleBar;

    protected ActivityGroupImagePreviewBinding(Object bindingComponent, View root,
            LinearLayout emptyLayout, ImageView ivCollect, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, IncludeTitleBarBinding titleBar) {
        super(bindingComponent, root);
        this.emptyLayout = emptyLayout;
        this.ivCollect = ivCollect;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
