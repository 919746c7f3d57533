/*
 * Abstract binding holding a FrameLayout and the nested IncludeTitleBarBinding of an included
 * layout; both are final and set once by the protected constructor that subclasses call.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ActivityUserEditTypeBinding extends NoVariablesBinding {
    public final FrameLayout fragmentTypeContent;
    public final IncludeTitleBarBinding toolbar;

    protected ActivityUserEditTypeBinding(Object bindingComponent, View root,
            FrameLayout fragmentTypeContent, IncludeTitleBarBinding toolbar) {
        super(bindingComponent, root);
        this.fragmentTypeContent = fragmentTypeContent;
        this.toolbar = toolbar;
    }
}
