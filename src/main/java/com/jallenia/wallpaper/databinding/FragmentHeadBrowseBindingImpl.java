/*
 * Builds this binding from a one-slot array filled by mapBindings with neither an id map nor
 * includes.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class FragmentHeadBrowseBindingImpl extends FragmentHeadBrowseBinding {

    static {

    }

    public FragmentHeadBrowseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentHeadBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single slot 0 is cast to ImageView, so the view mapBindings puts there must be one
        // or construction fails.
        super(bindingComponent, root, (ImageView) bindings[0]);
    }
}
