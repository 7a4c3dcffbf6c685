// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): why a request got no ad.
// Codes: 1 internal error, 2 invalid request, 3 network error, 4 no fill.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
