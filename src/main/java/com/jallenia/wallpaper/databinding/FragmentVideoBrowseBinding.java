/*
 * Holds a single VideoView as a final field, set once by the constructor from its argument.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.VideoView;

public abstract class FragmentVideoBrowseBinding extends NoVariablesBinding {
    public final VideoView videoView;

    protected FragmentVideoBrowseBinding(Object bindingComponent, View root, VideoView videoView) {
        super(bindingComponent, root);
        this.videoView = videoView;
    }
}
