/*
 * Holds the video wallpaper layout's views as final fields: two LinearLayouts, a RecyclerView, and
 * two separate SmartRefreshLayouts named refreshLayout and smartRefresh. All are set once from
 * constructor arguments in declared order.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWallpaperVideoBinding extends NoVariablesBinding {
    public final LinearLayout nullDataLayout;
    public final LinearLayout nullDataView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final SmartRefreshLayout smartRefresh;

    protected FragmentWallpaperVideoBinding(Object bindingComponent, View root,
            LinearLayout nullDataLayout, LinearLayout nullDataView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, SmartRefreshLayout smartRefresh) {
        super(bindingComponent, root);
        this.nullDataLayout = nullDataLayout;
        this.nullDataView = nullDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.smartRefresh = smartRefresh;
    }
}
