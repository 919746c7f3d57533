/*
 * Creates the video browse binding. videoView maps to slot 1 of a two-slot array that mapBindings
 * fills from the root view.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class FragmentVideoBrowseBindingImpl extends FragmentVideoBrowseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoView, 1);
    }

    public FragmentVideoBrowseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentVideoBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is read, and it must be a VideoView; slot 0 stays unused here.
        super(bindingComponent, root, (VideoView) bindings[1]);
    }
}
