// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the native ad loader. It loads no
// ad: each load reports "no fill" (code 4) on the main thread.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public final class NativeAdLoader {
    private NativeAdLoadListener listener;
    private boolean cancelled;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        cancelled = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdLoadListener target = listener;
            if (!cancelled && target != null) {
                target.onAdFailedToLoad(new AdRequestError(4, "Ad request completed successfully, but there are no ads available."));
            }
        });
    }

    public void cancelLoading() {
        cancelled = true;
    }
}
