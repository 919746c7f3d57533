/*
 * Abstract holder of a splash screen's slogan, progress bar, tips text and ad container, which a
 * subclass sets once.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ActivityPowerSplashBinding extends NoVariablesBinding {
    public final ProgressBar progressBar;
    public final TextView sloganText;
    public final FrameLayout splashAdContainer;
    public final TextView tipsText;

    protected ActivityPowerSplashBinding(Object bindingComponent, View root,
            ProgressBar progressBar, TextView sloganText, FrameLayout splashAdContainer,
            TextView tipsText) {
        super(bindingComponent, root);
        this.progressBar = progressBar;
        this.sloganText = sloganText;
        this.splashAdContainer = splashAdContainer;
        this.tipsText = tipsText;
    }
}
