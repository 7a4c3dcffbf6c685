/*
 * Relays Yandex banner events to the AdMob custom-event banner listener, translating each
 * callback. A load failure goes through AdErrorConverter so the listener receives an AdError. A
 * successful load hands back the BannerAdView given at construction, so the forwarder must be
 * built with the same view it listens to.
 */
package com.admob.mobileads.banner;

import com.admob.mobileads.common.AdErrorConverter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

public final class BannerEventForwarder implements BannerAdEventListener {
    private final BannerAdView bannerView;
    private final CustomEventBannerListener listener;

    public BannerEventForwarder(BannerAdView bannerAdView, CustomEventBannerListener customEventBannerListener) {
        this.bannerView = bannerAdView;
        this.listener = customEventBannerListener;
        new AdErrorConverter();
    }

    @Override
    public final void onReturnedToApplication() {
        this.listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        AdError adError = AdErrorConverter.toAdError(adRequestError);
        this.listener.onAdFailedToLoad(adError);
    }

    @Override
    public final void onLeftApplication() {
        // The click is reported before leave-application, so the listener sees them in that order.
        this.listener.onAdClicked();
        this.listener.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.bannerView);
    }
}
