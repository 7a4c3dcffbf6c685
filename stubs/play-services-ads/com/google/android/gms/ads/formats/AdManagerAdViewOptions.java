// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): banner options of an
// AdLoader.
package com.google.android.gms.ads.formats;

public final class AdManagerAdViewOptions {
    private AdManagerAdViewOptions() {
    }

    public static final class Builder {
        public AdManagerAdViewOptions build() {
            return new AdManagerAdViewOptions();
        }
    }
}
