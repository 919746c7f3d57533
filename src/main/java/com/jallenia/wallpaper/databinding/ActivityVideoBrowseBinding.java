/*
 * Abstract binding with three TextViews named as collect, download and wallpaper buttons, three
 * ImageViews and a ViewPager2, all final and set once by the protected constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityVideoBrowseBinding extends NoVariablesBinding {
    public final TextView butVideoBrowseCollect;
    public final TextView butVideoBrowseDownload;
    public final TextView butVideoBrowseWallpaper;
    public final ImageView ivDownloadAd;
    public final ImageView ivSettingsAd;
    public final ImageView videoButBack;
    public final ViewPager2 videoPager;

    /**
     * Subclasses must pass views in exactly this parameter order, which differs from the id-map
     * slot order in the Impl class, so each argument has to be matched by name.
     */
    protected ActivityVideoBrowseBinding(Object bindingComponent, View root,
            TextView butVideoBrowseCollect, TextView butVideoBrowseDownload,
            TextView butVideoBrowseWallpaper, ImageView ivDownloadAd, ImageView ivSettingsAd,
            ImageView videoButBack, ViewPager2 videoPager) {
        super(bindingComponent, root);
        this.butVideoBrowseCollect = butVideoBrowseCollect;
        this.butVideoBrowseDownload = butVideoBrowseDownload;
        this.butVideoBrowseWallpaper = butVideoBrowseWallpaper;
        this.ivDownloadAd = ivDownloadAd;
        this.ivSettingsAd = ivSettingsAd;
        this.videoButBack = videoButBack;
        this.videoPager = videoPager;
    }
}
