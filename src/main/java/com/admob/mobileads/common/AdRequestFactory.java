/*
 * Builds Yandex ad requests from AdMob mediation inputs for rewarded, general and native loads.
 * Each builder starts from a fresh AdRequestParams map of adapter metadata. It then copies over
 * only what the AdMob side supplies: location, and for the general and native requests also
 * keywords as context tags. A null mediation input, null location or null keyword set just leaves
 * that field unset, and the request is still built.
 */
package com.admob.mobileads.common;

import android.location.Location;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class AdRequestFactory {

    public AdRequestFactory() {
        new AdRequestParams();
    }

    public static AdRequest createRewardedAdRequest(MediationRewardedAdConfiguration mediationRewardedAdConfiguration) {
        Map<String, String> networkParams = AdRequestParams.getNetworkParams();
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setParameters(networkParams);
        // Location is read only when a configuration exists; the second check also skips a
        // configuration that holds no location.
        Location location = null;
        if (mediationRewardedAdConfiguration != null) {
            location = mediationRewardedAdConfiguration.getLocation();
        }
        if (location != null) {
            builder.setLocation(location);
        }
        return builder.build();
    }

    public static AdRequest createAdRequest(MediationAdRequest mediationAdRequest) {
        Map<String, String> networkParams = AdRequestParams.getNetworkParams();
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setParameters(networkParams);
        // Without a mediation request only the adapter parameters are sent.
        if (mediationAdRequest != null) {
            Location location = mediationAdRequest.getLocation();
            if (location != null) {
                builder.setLocation(location);
            }
            Set<String> keywords = mediationAdRequest.getKeywords();
            if (keywords != null) {
                // The keyword set is copied into a list because context tags are passed as a list,
                // and the list follows the set's iteration order.
                builder.setContextTags(new ArrayList(keywords));
            }
        }
        return builder.build();
    }

    /**
     * The block id goes straight to the builder constructor, and the optional fields are handled as
     * in createAdRequest.
     */
    public static NativeAdRequestConfiguration createNativeAdRequest(MediationAdRequest mediationAdRequest, String blockId) {
        Map<String, String> networkParams = AdRequestParams.getNetworkParams();
        // Unlike the other builders, the native builder needs the block id up front.
        NativeAdRequestConfiguration.Builder builder = new NativeAdRequestConfiguration.Builder(blockId);
        builder.setParameters(networkParams);
        if (mediationAdRequest != null) {
            Location location = mediationAdRequest.getLocation();
            if (location != null) {
                builder.setLocation(location);
            }
            Set<String> keywords = mediationAdRequest.getKeywords();
            if (keywords != null) {
                builder.setContextTags(new ArrayList(keywords));
            }
        }
        return builder.build();
    }
}
