/*
 * Reports the Yandex SDK version and this adapter's version as AdMob VersionInfo triples, parsed
 * from dotted version strings.
 */
package com.admob.mobileads.common;

import com.google.android.gms.ads.mediation.VersionInfo;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.ArrayList;
import java.util.List;

public final class SdkVersions {
    public static VersionInfo getSdkVersion() {
        String libraryVersion = MobileAds.getLibraryVersion();
        // Null is replaced so parseVersion never receives null.
        if (libraryVersion == null) {
            libraryVersion = "";
        }
        return parseVersion(libraryVersion);
    }

    private static VersionInfo parseVersion(String version) {
        String[] parts = version.split("\\.");
        ArrayList numbers = new ArrayList();
        for (String part : parts) {
            // A non-numeric part counts as 0, so "5.1.0-beta" yields 5.1.0.
            numbers.add(Integer.valueOf(parseVersionPart(part)));
        }
        if (numbers.size() >= 3) {
            return new VersionInfo(((Integer) numbers.get(0)).intValue(), ((Integer) numbers.get(1)).intValue(), ((Integer) numbers.get(2)).intValue());
        }
        return new VersionInfo(0, 0, 0);
    }

    private static int parseVersionPart(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    public static VersionInfo getAdapterVersion() {
        // The hard-coded "0.8.0" parses to 0.8.0 and matches the adapter_version sent with each
        // request.
        return parseVersion("0.8.0");
    }
}
