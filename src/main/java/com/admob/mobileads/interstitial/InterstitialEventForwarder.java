/*
 * Relays Yandex interstitial events to the AdMob custom-event interstitial listener. Show and
 * dismiss become opened and closed. Load failures are turned into an AdError through
 * AdErrorConverter. Leaving the app is reported as a click followed by leave-application, in that
 * order.
 */
package com.admob.mobileads.interstitial;

import com.admob.mobileads.common.AdErrorConverter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public final class InterstitialEventForwarder implements InterstitialAdEventListener {
    private final CustomEventInterstitialListener listener;

    public InterstitialEventForwarder(CustomEventInterstitialListener customEventInterstitialListener) {
        this.listener = customEventInterstitialListener;
        new AdErrorConverter();
    }

    @Override
    public final void onReturnedToApplication() {
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        AdError adError = AdErrorConverter.toAdError(adRequestError);
        this.listener.onAdFailedToLoad(adError);
    }

    @Override
    public final void onAdShown() {
        this.listener.onAdOpened();
    }

    @Override
    public final void onAdDismissed() {
        this.listener.onAdClosed();
    }

    @Override
    public final void onLeftApplication() {
        this.listener.onAdClicked();
        this.listener.onAdLeftApplication();
    }
}
