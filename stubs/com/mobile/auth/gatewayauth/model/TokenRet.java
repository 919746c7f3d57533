// Stand-in for the one-key phone login SDK's result (com.mobile.auth.gatewayauth, not served by any
// registry): code, message and carrier token of a result's JSON text.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONObject;

public class TokenRet {
    private final JSONObject json;

    private TokenRet(JSONObject json) {
        this.json = json;
    }

    public static TokenRet fromJson(String ret) {
        try {
            return new TokenRet(new JSONObject(ret));
        } catch (org.json.JSONException e) {
            return new TokenRet(new JSONObject());
        }
    }

    public String getCode() { return json.optString("code"); }

    public String getToken() { return json.optString("token"); }
}
