package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.allen.library.shape.ShapeTextView;
import com.cszswallpaper.beauty.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds.put(R.id.et, 2);
        sViewsWithIds.put(R.id.etWechat, 3);
        sViewsWithIds.put(R.id.rlSubmit, 4);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[2], (EditText) bindings[3],
                (ShapeTextView) bindings[4], (IncludeTitleBarBinding) bindings[1]);
        setContainedBinding(toolbar);
    }
}
