package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityEditUserInfo2Binding extends NoVariablesBinding {
    public final ImageView ivAvatar;
    public final LinearLayout layoutAvatar;
    public final LinearLayout layoutDescr;
    public final LinearLayout layoutNickname;
    public final IncludeTitleBarBinding toolbar;
    public final TextView tvDescr;
    public final TextView tvNickname;

    protected ActivityEditUserInfo2Binding(Object bindingComponent, View root, ImageView ivAvatar,
            LinearLayout layoutAvatar, LinearLayout layoutDescr, LinearLayout layoutNickname,
            IncludeTitleBarBinding toolbar, TextView tvDescr, TextView tvNickname) {
        super(bindingComponent, root);
        this.ivAvatar = ivAvatar;
        this.layoutAvatar = layoutAvatar;
        this.layoutDescr = layoutDescr;
        this.layoutNickname = layoutNickname;
        this.toolbar = toolbar;
        this.tvDescr = tvDescr;
        this.tvNickname = tvNickname;
    }
}
