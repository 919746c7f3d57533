/*
 * Abstract holder of a container screen's title bar, back icon, title text and the frame its
 * content goes into, assigned once by a subclass.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityMineContainerBinding extends NoVariablesBinding {
    /**
     * The frame that holds the screen's main content.
     */
    public final FrameLayout flContainer;
    public final ImageView ivBack;
    public final FrameLayout titleBar;
    public final TextView tvTitle;

    protected ActivityMineContainerBinding(Object bindingComponent, View root,
            FrameLayout flContainer, ImageView ivBack, FrameLayout titleBar, TextView tvTitle) {
        super(bindingComponent, root);
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
