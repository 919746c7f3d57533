/*
 * Maps eight ids to slots 1 to 8, lets mapBindings fill a nine-slot array with no includes, and
 * casts the slots into the superclass fields.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.cszswallpaper.beauty.R;

public class ActivityImageViewPreviewBindingImpl extends ActivityImageViewPreviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp2, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvCurrentPage, 3);
        sViewsWithIds.put(R.id.tvCollect, 4);
        sViewsWithIds.put(R.id.tvDownload, 5);
        sViewsWithIds.put(R.id.ivDownloadAd, 6);
        sViewsWithIds.put(R.id.tvSettings, 7);
        sViewsWithIds.put(R.id.ivSettingsAd, 8);
    }

    public ActivityImageViewPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9: the root at 0 plus ids 1 to 8. Adding a view means raising this size and the
        // highest slot together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityImageViewPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvCollect takes slot 4 and tvCurrentPage slot 3, even though tvCollect
        // comes first in the argument list.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[6],
                (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[7], (ViewPager) bindings[1]);
    }
}
