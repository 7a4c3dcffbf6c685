// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): what a mediated
// rewarded request tells the adapter.
package com.google.android.gms.ads.mediation;

import android.location.Location;

public class MediationRewardedAdConfiguration {
    private final Location location;

    public MediationRewardedAdConfiguration(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
