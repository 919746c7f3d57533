// Stand-in for the one-key phone login SDK's result listener (com.mobile.auth.gatewayauth, not
// served by any registry). Each result is the SDK's JSON text, read with TokenRet.fromJson.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
