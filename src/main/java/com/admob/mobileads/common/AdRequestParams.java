/*
 * Builds the key-value parameters attached to each Yandex request, naming the network, the adapter
 * version and, when readable, the AdMob SDK version.
 */
package com.admob.mobileads.common;

import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Map;

final class AdRequestParams {
    static Map<String, String> getNetworkParams() {
        // A new map is made on each call, so no two requests share one.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adapter_network_name", "admob");
        String sdkVersionString = getSdkVersionString();
        if (sdkVersionString != null) {
            hashMap.put("adapter_network_sdk_version", sdkVersionString);
        }
        hashMap.put("adapter_version", "0.8.0");
        return hashMap;
    }

    private static String getSdkVersionString() {
        // Catching Throwable means any failure reading the AdMob version, linkage errors included,
        // only drops the version key and does not fail the request.
        try {
            return MobileAds.getVersionString();
        } catch (Throwable unused) {
            return null;
        }
    }
}
