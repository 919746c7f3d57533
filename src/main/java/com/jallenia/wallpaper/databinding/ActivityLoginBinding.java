/*
 * Abstract holder of a login screen's views: an agreement text, a WeChat-style icon, login and SMS
 * login buttons, and an included title bar. A subclass assigns them once.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityLoginBinding extends NoVariablesBinding {
    public final TextView agreementText;
    public final ImageView ivWxLogin;
    public final TextView loginButton;
    public final TextView smsLoginButton;
    /**
     * A nested binding for the included title bar, not a view; its own fields give access to the
     * bar's parts.
     */
    public final IncludeTitleBarBinding toolbar;

    protected ActivityLoginBinding(Object bindingComponent, View root, TextView agreementText,
            ImageView ivWxLogin, TextView loginButton, TextView smsLoginButton,
            IncludeTitleBarBinding toolbar) {
        super(bindingComponent, root);
        this.agreementText = agreementText;
        this.ivWxLogin = ivWxLogin;
        this.loginButton = loginButton;
        this.smsLoginButton = smsLoginButton;
        this.toolbar = toolbar;
    }
}
