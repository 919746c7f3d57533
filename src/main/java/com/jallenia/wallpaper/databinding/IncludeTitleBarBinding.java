/*
 * Holds the title bar's views as final fields: two FrameLayouts, a back ImageView, four TextViews
 * and a status bar view. Other bindings embed this binding, as the user settings binding does
 * through its toolbar field.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IncludeTitleBarBinding extends NoVariablesBinding {
    public final FrameLayout back;
    public final FrameLayout backButton;
    public final ImageView ivBack;
    public final TextView layoutTitle;
    public final TextView title;
    public final TextView titleText;
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so any view class in the layout fits here.
     */
    public final View vStatusBar;

    protected IncludeTitleBarBinding(Object bindingComponent, View root, FrameLayout back,
            FrameLayout backButton, ImageView ivBack, TextView layoutTitle, TextView title,
            TextView titleText, TextView tvTitle, View vStatusBar) {
        super(bindingComponent, root);
        this.back = back;
        this.backButton = backButton;
        this.ivBack = ivBack;
        this.layoutTitle = layoutTitle;
        this.title = title;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
}
