// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a native ad request for one ad
// block, with its parameters, location and context tags; the stand-in sends none.
package com.yandex.mobile.ads.nativeads;

import android.location.Location;

import java.util.List;
import java.util.Map;

public final class NativeAdRequestConfiguration {
    private NativeAdRequestConfiguration() {
    }

    public static final class Builder {
        public Builder(String blockId) {
        }

        public Builder setParameters(Map<String, String> parameters) {
            return this;
        }

        public Builder setLocation(Location location) {
            return this;
        }

        public Builder setContextTags(List<String> contextTags) {
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
