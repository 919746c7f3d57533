/*
 * Abstract binding holding a LinearLayout, a FrameLayout named flAd, a RecyclerView and a
 * SmartRefreshLayout, all final and assigned once, giving subclasses' callers typed access to
 * those four views.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectBinding extends NoVariablesBinding {
    public final LinearLayout contentLayout;
    public final FrameLayout flAd;
    public final RecyclerView recycleView;
    public final SmartRefreshLayout smart;

    protected FragmentCollectBinding(Object bindingComponent, View root, LinearLayout contentLayout,
            FrameLayout flAd, RecyclerView recycleView, SmartRefreshLayout smart) {
        super(bindingComponent, root);
        this.contentLayout = contentLayout;
        this.flAd = flAd;
        this.recycleView = recycleView;
        this.smart = smart;
    }
}
