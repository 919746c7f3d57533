/*
 * Builds the edit-type binding from a three-slot array filled through both an id map and an
 * include table, then registers the nested title-bar binding.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class ActivityUserEditTypeBindingImpl extends ActivityUserEditTypeBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view in slot 0 holds the include_title_bar layout, whose binding goes to slot 1, so
        // slot 1 is later cast to IncludeTitleBarBinding rather than to a view.
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds.put(R.id.fragment_type_content, 2);
    }

    public ActivityUserEditTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserEditTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2],
                (IncludeTitleBarBinding) bindings[1]);
        // Can only run here, once the super constructor has assigned the toolbar field.
        setContainedBinding(toolbar);
    }
}
