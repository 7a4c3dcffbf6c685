// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): what a mediated
// request tells the adapter.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Set;

public interface MediationAdRequest {
    Location getLocation();

    Set<String> getKeywords();
}
