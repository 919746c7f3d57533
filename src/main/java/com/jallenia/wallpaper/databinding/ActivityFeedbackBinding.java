package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends NoVariablesBinding {
    public final EditText et;
    public final EditText etWechat;
    public final ShapeTextView rlSubmit;
    public final IncludeTitleBarBinding toolbar;

    protected ActivityFeedbackBinding(Object bindingComponent, View root, EditText et,
            EditText etWechat, ShapeTextView rlSubmit, IncludeTitleBarBinding toolbar) {
        super(bindingComponent, root);
        this.et = et;
        this.etWechat = etWechat;
        this.rlSubmit = rlSubmit;
        this.toolbar = toolbar;
    }
}
