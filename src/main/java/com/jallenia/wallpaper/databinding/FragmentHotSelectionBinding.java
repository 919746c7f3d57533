/*
 * Holds the hot selection layout's four views as final fields fixed in the constructor: an ad
 * FrameLayout, a Banner, a RecyclerView and a TextView. Subclasses must pass them in this
 * parameter order.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

public abstract class FragmentHotSelectionBinding extends NoVariablesBinding {
    public final FrameLayout adContainer;
    public final Banner banner;
    public final RecyclerView hotRecycler;
    public final TextView moreText;

    protected FragmentHotSelectionBinding(Object bindingComponent, View root,
            FrameLayout adContainer, Banner banner, RecyclerView hotRecycler, TextView moreText) {
        super(bindingComponent, root);
        this.adContainer = adContainer;
        this.banner = banner;
        this.hotRecycler = hotRecycler;
        this.moreText = moreText;
    }
}
