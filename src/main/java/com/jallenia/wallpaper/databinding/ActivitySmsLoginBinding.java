/*
 * Abstract holder of an SMS login form: phone and code inputs, a send-code action, login and
 * alternate-login buttons, an agreement text and an included title bar. A subclass assigns them
 * once.
 */
package com.jallenia.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivitySmsLoginBinding extends NoVariablesBinding {
    public final TextView btnLogin;
    public final TextView btnOtherLogin;
    public final EditText etCode;
    public final EditText etPhone;
    /**
     * A nested binding for the included title bar layout rather than a view.
     */
    public final IncludeTitleBarBinding toolbar;
    public final TextView tvAgreement;
    public final TextView tvSendSms;

    protected ActivitySmsLoginBinding(Object bindingComponent, View root, TextView btnLogin,
            TextView btnOtherLogin, EditText etCode, EditText etPhone,
            IncludeTitleBarBinding toolbar, TextView tvAgreement, TextView tvSendSms) {
        super(bindingComponent, root);
        this.btnLogin = btnLogin;
        this.btnOtherLogin = btnOtherLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvSendSms = tvSendSms;
    }
}
