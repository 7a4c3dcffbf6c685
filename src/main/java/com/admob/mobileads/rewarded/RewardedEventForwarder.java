/*
 * Bridges Yandex rewarded ad events to the AdMob mediation rewarded API. The load result goes to
 * the load callback: success returns the ad-level callback, which is stored in rewardedCallback,
 * and failure is turned into an AdError. Show, dismiss, click and reward events are forwarded only
 * through that stored callback, so any of them arriving before a successful load is dropped.
 */
package com.admob.mobileads.rewarded;

import com.admob.mobileads.common.AdErrorConverter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

public final class RewardedEventForwarder implements RewardedAdEventListener {
    private MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback;
    private final MediationRewardedAd rewardedAd;
    /**
     * Null until onAdLoaded runs, and every show-time handler checks it first.
     */
    private MediationRewardedAdCallback rewardedCallback;

    public RewardedEventForwarder(MediationRewardedAd mediationRewardedAd, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        this.rewardedAd = mediationRewardedAd;
        this.loadCallback = mediationAdLoadCallback;
        new AdErrorConverter();
    }

    @Override
    public final void onReturnedToApplication() {
    }

    @Override
    public final void onAdLoaded() {
        // onSuccess returns the callback used for every later event of this ad.
        this.rewardedCallback = this.loadCallback.onSuccess(this.rewardedAd);
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        AdError adError = AdErrorConverter.toAdError(adRequestError);
        this.loadCallback.onFailure(adError);
    }

    @Override
    public final void onAdShown() {
        MediationRewardedAdCallback mediationRewardedAdCallback = this.rewardedCallback;
        if (mediationRewardedAdCallback != null) {
            // Opened is reported before video start, and both come from the one show event.
            mediationRewardedAdCallback.onAdOpened();
            this.rewardedCallback.onVideoStart();
        }
    }

    @Override
    public final void onAdDismissed() {
        MediationRewardedAdCallback mediationRewardedAdCallback = this.rewardedCallback;
        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onAdClosed();
        }
    }

    @Override
    public final void onLeftApplication() {
        MediationRewardedAdCallback mediationRewardedAdCallback = this.rewardedCallback;
        if (mediationRewardedAdCallback != null) {
            // Leaving the application is the only click signal here, so it is reported as a click.
            mediationRewardedAdCallback.reportAdClicked();
        }
    }

    @Override
    public final void onRewarded(Reward reward) {
        if (this.rewardedCallback != null) {
            // The Yandex reward is wrapped in MediationReward before it goes to the AdMob
            // callback.
            MediationReward mediationReward = new MediationReward(reward);
            this.rewardedCallback.onUserEarnedReward(mediationReward);
        }
    }
}
