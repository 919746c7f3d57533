/*
 * Builds the video-browse binding: mapBindings fills an eight-slot array from the root using the
 * id map, and the private constructor casts slots 1 to 7 into the seven base fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cszswallpaper.beauty.R;

public class ActivityVideoBrowseBindingImpl extends ActivityVideoBrowseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are independent of the constructor's parameter order; for example
        // videoPager is slot 1 but the last argument, and ivDownloadAd at slot 5 is passed after
        // butVideoBrowseWallpaper at slot 6.
        sViewsWithIds.put(R.id.videoPager, 1);
        sViewsWithIds.put(R.id.videoButBack, 2);
        sViewsWithIds.put(R.id.butVideoBrowseCollect, 3);
        sViewsWithIds.put(R.id.butVideoBrowseDownload, 4);
        sViewsWithIds.put(R.id.ivDownloadAd, 5);
        sViewsWithIds.put(R.id.butVideoBrowseWallpaper, 6);
        sViewsWithIds.put(R.id.ivSettingsAd, 7);
    }

    public ActivityVideoBrowseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight is one more than the highest slot, 7; slot 0 is never read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityVideoBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[7],
                (ImageView) bindings[2], (ViewPager2) bindings[1]);
    }
}
