/*
 * Abstract binding holding a FrameLayout, a LinearLayout, a RecyclerView, a SmartRefreshLayout and
 * a second LinearLayout, all final and set once by the protected constructor that subclasses call.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHistoryBinding extends NoVariablesBinding {
    public final FrameLayout flAd;
    public final LinearLayout linearContent;
    public final RecyclerView recycleView;
    public final SmartRefreshLayout smartRefresh;
    /**
     * Named tabLayout but typed as a plain LinearLayout, so it offers no TabLayout methods.
     */
    public final LinearLayout tabLayout;

    protected FragmentHistoryBinding(Object bindingComponent, View root, FrameLayout flAd,
            LinearLayout linearContent, RecyclerView recycleView, SmartRefreshLayout smartRefresh,
            LinearLayout tabLayout) {
        super(bindingComponent, root);
        this.flAd = flAd;
        this.linearContent = linearContent;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.tabLayout = tabLayout;
    }
}
