package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityEncouragmentBinding extends NoVariablesBinding {
    public final FrameLayout flEncouragement;
    public final ImageView ivBack;
    public final LinearLayout llTop;
    public final TextView tvTitle;

    protected ActivityEncouragmentBinding(Object bindingComponent, View root,
            FrameLayout flEncouragement, ImageView ivBack, LinearLayout llTop, TextView tvTitle) {
        super(bindingComponent, root);
        this.flEncouragement = flEncouragement;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.tvTitle = tvTitle;
    }
}
