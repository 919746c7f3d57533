/*
 * Abstract holder of an image preview screen's controls: back, collect, download and settings
 * actions, two ad icons, a page counter and the pager. A subclass sets every field once through
 * this constructor.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityImageViewPreviewBinding extends NoVariablesBinding {
    public final ImageView ivBack;
    public final ImageView ivDownloadAd;
    public final ImageView ivSettingsAd;
    public final TextView tvCollect;
    public final TextView tvCurrentPage;
    public final TextView tvDownload;
    public final TextView tvSettings;
    /**
     * Uses the older ViewPager class rather than ViewPager2, so it is driven by a PagerAdapter.
     */
    public final ViewPager vp2;

    protected ActivityImageViewPreviewBinding(Object bindingComponent, View root, ImageView ivBack,
            ImageView ivDownloadAd, ImageView ivSettingsAd, TextView tvCollect,
            TextView tvCurrentPage, TextView tvDownload, TextView tvSettings, ViewPager vp2) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
        this.ivDownloadAd = ivDownloadAd;
        this.ivSettingsAd = ivSettingsAd;
        this.tvCollect = tvCollect;
        this.tvCurrentPage = tvCurrentPage;
        this.tvDownload = tvDownload;
        this.tvSettings = tvSettings;
        this.vp2 = vp2;
    }
}
