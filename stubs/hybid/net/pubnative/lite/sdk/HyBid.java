// Stand-in for HyBid (net.pubnative:hybid.sdk), which no registry here serves: a plain no-op SDK
// entry point; initialising starts nothing.
package net.pubnative.lite.sdk;

import android.app.Application;

public final class HyBid {
    private HyBid() {
    }

    public static void initialize(String appToken, Application application) {
    }

    public static void setTestMode(boolean testMode) {
    }
}
