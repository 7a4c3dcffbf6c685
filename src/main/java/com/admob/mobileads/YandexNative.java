/*
 * Answers AdMob's native ad request by turning the server parameter into a Yandex block id,
 * building a Yandex request from the mediation request, and starting a NativeAdLoader whose load
 * errors are converted and handed to the AdMob listener. The loader is kept in a field between
 * requestNativeAd and onDestroy, which cancels it and clears the reference.
 */
package com.admob.mobileads;

import android.content.Context;
import android.os.Bundle;

import com.admob.mobileads.common.AdErrorConverter;
import com.admob.mobileads.common.AdRequestFactory;
import com.admob.mobileads.common.ServerParams;
import com.admob.mobileads.common.ServerParamsParser;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import org.json.JSONException;

/**
 * AdMob custom event that loads native ads from Yandex. The server parameter is the JSON that
 * ServerParamsParser reads; the extras bundle maps Yandex-only assets to view ids (see
 * NativeAdBinder).
 */
public final class YandexNative implements CustomEventNative {
    /** AdMob's code for a request it cannot make. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private NativeAdLoader nativeAdLoader;

    @Override
    public void requestNativeAd(Context context, CustomEventNativeListener listener, String serverParameter,
                                NativeMediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        ServerParams serverParams;
        try {
            // Malformed JSON ends the request at once with the invalid-request error, before any
            // loader exists.
            serverParams = ServerParamsParser.parse(serverParameter);
        } catch (JSONException e) {
            listener.onAdFailedToLoad(AdErrorConverter.createError(ERROR_CODE_INVALID_REQUEST));
            return;
        }
        String blockId = serverParams.getBlockId();
        // An empty block id fails the same way, so no Yandex call is made without one.
        if (blockId.isEmpty()) {
            listener.onAdFailedToLoad(AdErrorConverter.createError(ERROR_CODE_INVALID_REQUEST));
            return;
        }
        NativeAdRequestConfiguration configuration = AdRequestFactory.createNativeAdRequest(mediationAdRequest, blockId);
        // Each request replaces the stored loader, so onDestroy cancels only the latest one.
        nativeAdLoader = new NativeAdLoader(context);
        nativeAdLoader.setNativeAdLoadListener(error -> listener.onAdFailedToLoad(AdErrorConverter.toAdError(error)));
        nativeAdLoader.loadAd(configuration);
    }

    @Override
    public void onDestroy() {
        // Null before any request reaches this point and after an earlier onDestroy, so repeated
        // calls do nothing.
        if (nativeAdLoader != null) {
            nativeAdLoader.cancelLoading();
            nativeAdLoader = null;
        }
    }
}
