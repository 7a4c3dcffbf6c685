/*
 * Translates Yandex request error codes into AdMob codes and builds request errors from a message.
 */
package com.admob.mobileads.common;

import com.yandex.mobile.ads.common.AdRequestError;

public final class AdRequestErrors {
    // Maps a Yandex request error code to the matching AdMob error code.
    public static int toErrorCode(AdRequestError adRequestError) {
        if (adRequestError == null) {
            return 0;
        }
        int code = adRequestError.getCode();
        // Code 1 and any code outside 1 to 4 give 0, while 2, 3 and 4 each give one less; for
        // example 3 becomes 2.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return code != 4 ? 0 : 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static AdRequestError createRequestError(String description) {
        // The created error carries code 2, which toErrorCode maps to 1.
        return new AdRequestError(2, description);
    }
}
