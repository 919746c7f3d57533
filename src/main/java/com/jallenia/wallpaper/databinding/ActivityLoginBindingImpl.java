/*
 * Fills a six-slot array from the include table and the id map, casts the slots into the
 * superclass fields, and then links the included title bar binding as a child.
 */
package com.jallenia.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cszswallpaper.beauty.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Size 6: root 0, title bar include 1, and views at slots 2 to 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds.put(R.id.loginButton, 2);
        sViewsWithIds.put(R.id.smsLoginButton, 3);
        sViewsWithIds.put(R.id.ivWxLogin, 4);
        sViewsWithIds.put(R.id.agreementText, 5);
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reversed for the first two arguments: agreementText is slot 5 and
        // ivWxLogin is slot 4.
        super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (IncludeTitleBarBinding) bindings[1]);
        // Must come after super, since toolbar is set only there; ties the title bar binding to
        // this one.
        setContainedBinding(toolbar);
    }
}
