package com.admob.mobileads.common;

import com.yandex.mobile.ads.banner.AdSize;

import org.json.JSONObject;

/**
 * Read-only view over the server JSON; absent keys give defaults rather than exceptions.
 */
public final class ServerParams {
    private final JSONObject json;

    public ServerParams(JSONObject jSONObject) {
        this.json = jSONObject;
    }

    public final String getBlockId() {
        // Returns an empty string, not null, when the key is missing.
        return this.json.optString("blockID");
    }

    public final boolean shouldOpenLinksInApp() {
        return this.json.optBoolean("openLinksInApp");
    }

    public final AdSize getAdSize() {
        Integer intParam = getIntParam("adWidth");
        Integer intParam2 = getIntParam("adHeight");
        // Both dimensions must parse, otherwise no size is returned.
        if (intParam == null || intParam2 == null) {
            return null;
        }
        return new AdSize(intParam, intParam2);
    }

    private Integer getIntParam(String str) {
        // A missing key gives an empty string, which then fails to parse and returns null.
        String optString = this.json.optString(str);
        if (optString != null) {
            try {
                return Integer.valueOf(Integer.parseInt(optString));
            } catch (NumberFormatException unused) {
                return null;
            }
        }
        return null;
    }
}
