/*
 * Abstract binding holding a back button ImageView and a title TextView as final public fields;
 * LayoutTopBindingImpl finds them and NoVariablesBinding does the rest.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutTopBinding extends NoVariablesBinding {
    public final ImageView backButton;
    public final TextView titleText;

    protected LayoutTopBinding(Object bindingComponent, View root, ImageView backButton,
            TextView titleText) {
        super(bindingComponent, root);
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
