/*
 * Creates the user settings binding, which mixes plain views with an included layout. sIncludes
 * says the view in slot 0 includes include_title_bar, whose binding lands in slot 1. sViewsWithIds
 * places the six TextViews in slots 2 to 7. mapBindings fills an eight-slot array from both tables
 * before the private constructor casts the slots.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class FragmentSettingsUserBindingImpl extends FragmentSettingsUserBinding {
    /**
     * Sized 8 to match the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is filled through this include entry, which is why sViewsWithIds starts at 2.
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds.put(R.id.llAbout, 2);
        sViewsWithIds.put(R.id.llUserLicense, 3);
        sViewsWithIds.put(R.id.llUserPrivate, 4);
        sViewsWithIds.put(R.id.llFeedback, 5);
        sViewsWithIds.put(R.id.rlUserOutLogin, 6);
        sViewsWithIds.put(R.id.rlUserLoginCancel, 7);
    }

    public FragmentSettingsUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[6], (IncludeTitleBarBinding) bindings[1]);
        // Runs after super so that toolbar is already assigned. It registers the included title
        // bar binding as contained in this one.
        setContainedBinding(toolbar);
    }
}
