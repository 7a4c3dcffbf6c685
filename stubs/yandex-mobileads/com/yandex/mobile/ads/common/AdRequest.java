// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): an ad request with its
// parameters, location and context tags; the stand-in sends none.
package com.yandex.mobile.ads.common;

import android.location.Location;

import java.util.List;
import java.util.Map;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder setParameters(Map<String, String> parameters) {
            return this;
        }

        public Builder setLocation(Location location) {
            return this;
        }

        public Builder setContextTags(List<String> contextTags) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
