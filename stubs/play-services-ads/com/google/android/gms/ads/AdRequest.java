// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad request; the
// stand-in sends none.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
