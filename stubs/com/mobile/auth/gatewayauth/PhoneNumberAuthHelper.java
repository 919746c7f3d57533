// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, not served by any
// registry). No carrier gateway is reachable here: every environment check and token request
// reports at once through the listener that one-key login is unavailable.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"一键登录不可用\"}";

    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new helper on every call and ignores the context, whereas the SDK hands back one
     * shared instance.
     */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {}

    public void setAuthUIConfig(AuthUIConfig config) {}

    public void checkEnvAvailable(int type) {
        listener.onTokenFailed(UNAVAILABLE);
    }

    public void getLoginToken(Context context, int timeout) {
        listener.onTokenFailed(UNAVAILABLE);
    }

    public void quitLoginPage() {}
}
