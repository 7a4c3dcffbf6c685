// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the error a failed
// load reports. The stand-in only ever reports NO_FILL (NoFill.error()).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
