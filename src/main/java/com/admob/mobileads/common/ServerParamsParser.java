/*
 * Parses the raw server parameter string into ServerParams.
 */
package com.admob.mobileads.common;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerParamsParser {
    public static ServerParams parse(String serverParameter) throws JSONException {
        // Null is reported as a JSONException, the same type the constructor below throws for
        // malformed JSON.
        if (serverParameter == null) {
            throw new JSONException("Server parameter must be not null");
        }
        JSONObject json = new JSONObject(serverParameter);
        return new ServerParams(json);
    }
}
