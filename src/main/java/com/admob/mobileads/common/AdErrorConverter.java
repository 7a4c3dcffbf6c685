/*
 * Turns a Yandex ad request error, or a bare code, into an AdMob AdError under the
 * "com.yandex.mobile.ads" domain, with codes mapped through AdRequestErrors.
 */
package com.admob.mobileads.common;

import com.google.android.gms.ads.AdError;
import com.yandex.mobile.ads.common.AdRequestError;

public final class AdErrorConverter {

    public AdErrorConverter() {
        new AdRequestErrors();
    }

    public static AdError toAdError(AdRequestError adRequestError) {
        if (adRequestError != null) {
            int errorCode = AdRequestErrors.toErrorCode(adRequestError);
            return new AdError(errorCode, adRequestError.getDescription(), "com.yandex.mobile.ads");
        }
        // A null error never reaches the mapping; it gets code 1 with a generic message and a null
        // cause.
        return new AdError(1, "Failed to load ad", "com.yandex.mobile.ads", null);
    }

    public static AdError createError(int errorCode) {
        return new AdError(errorCode, "Failed to load ad", "com.yandex.mobile.ads");
    }
}
