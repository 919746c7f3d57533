/*
 * Holds the user screen's views as final fields: a container FrameLayout, an avatar ImageView, a
 * name TextView, and three pairs of TextViews named First, Second and Third, each pair with one tv
 * and one shapeLayout. The constructor copies its nine arguments into fields of the same names in
 * alphabetical parameter order, so a subclass must pass them exactly in that order.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FragmentUserBinding extends NoVariablesBinding {
    public final FrameLayout flContainer;
    public final ImageView ivAvatar;
    public final TextView shapeLayoutFirst;
    public final TextView shapeLayoutSecond;
    public final TextView shapeLayoutThird;
    public final TextView tvFirst;
    public final TextView tvName;
    public final TextView tvSecond;
    public final TextView tvThird;

    protected FragmentUserBinding(Object bindingComponent, View root, FrameLayout flContainer,
            ImageView ivAvatar, TextView shapeLayoutFirst, TextView shapeLayoutSecond,
            TextView shapeLayoutThird, TextView tvFirst, TextView tvName, TextView tvSecond,
            TextView tvThird) {
        super(bindingComponent, root);
        this.flContainer = flContainer;
        this.ivAvatar = ivAvatar;
        this.shapeLayoutFirst = shapeLayoutFirst;
        this.shapeLayoutSecond = shapeLayoutSecond;
        this.shapeLayoutThird = shapeLayoutThird;
        this.tvFirst = tvFirst;
        this.tvName = tvName;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
