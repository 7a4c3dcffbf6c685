package com.admob.mobileads.common;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerParamsParser {
    /**
     * Null input is rejected as a JSONException, so callers need only one failure path.
     */
    public static ServerParams parse(String str) throws JSONException {
        if (str == null) {
            throw new JSONException("Server parameter must be not null");
        }
        JSONObject jSONObject = new JSONObject(str);
        return new ServerParams(jSONObject);
    }
}
