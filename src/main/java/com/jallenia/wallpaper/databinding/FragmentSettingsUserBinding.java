/*
 * Holds the user settings layout's six TextView entries and the binding of its included title bar.
 * All are final fields fixed in the constructor, and the parameters follow alphabetical order with
 * toolbar last.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class FragmentSettingsUserBinding extends NoVariablesBinding {
    public final TextView llAbout;
    public final TextView llFeedback;
    public final TextView llUserLicense;
    public final TextView llUserPrivate;
    public final TextView rlUserLoginCancel;
    public final TextView rlUserOutLogin;
    /**
     * A nested binding rather than a view. The title bar's own views are reached through it, for
     * example toolbar.tvTitle.
     */
    public final IncludeTitleBarBinding toolbar;

    protected FragmentSettingsUserBinding(Object bindingComponent, View root, TextView llAbout,
            TextView llFeedback, TextView llUserLicense, TextView llUserPrivate,
            TextView rlUserLoginCancel, TextView rlUserOutLogin, IncludeTitleBarBinding toolbar) {
        super(bindingComponent, root);
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llUserLicense = llUserLicense;
        this.llUserPrivate = llUserPrivate;
        this.rlUserLoginCancel = rlUserLoginCancel;
        this.rlUserOutLogin = rlUserOutLogin;
        this.toolbar = toolbar;
    }
}
