// Stand-in for the one-key phone login SDK's result codes (com.mobile.auth.gatewayauth, not served
// by any registry): the ones the app reads.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_ERROR_USER_SWITCH = "700001";
}
