/*
 * Reads the mediation server settings from a JSON object: the block id, a link-opening flag and an
 * optional fixed ad size.
 */
package com.admob.mobileads.common;

import com.yandex.mobile.ads.banner.AdSize;

import org.json.JSONObject;

public final class ServerParams {
    private final JSONObject json;

    public ServerParams(JSONObject json) {
        this.json = json;
    }

    public final String getBlockId() {
        // optString and optBoolean return defaults for a missing key and do not throw.
        return this.json.optString("blockID");
    }

    public final boolean shouldOpenLinksInApp() {
        return this.json.optBoolean("openLinksInApp");
    }

    public final AdSize getAdSize() {
        Integer width = getIntParam("adWidth");
        Integer height = getIntParam("adHeight");
        // Both dimensions must parse or no size is returned; for example, adWidth 320 with no
        // adHeight gives null.
        if (width == null || height == null) {
            return null;
        }
        return new AdSize(width, height);
    }

    private Integer getIntParam(String key) {
        // optString also turns a JSON number into text, so 320 and "320" both parse, while a
        // missing or non-integer value makes parseInt throw and yields null.
        String value = this.json.optString(key);
        if (value != null) {
            try {
                return Integer.valueOf(Integer.parseInt(value));
            } catch (NumberFormatException unused) {
                return null;
            }
        }
        return null;
    }
}
