// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where an adapter
// reports the events of a rewarded ad it loaded.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void onAdOpened();

    void onVideoStart();

    void onAdClosed();

    void reportAdClicked();

    void onUserEarnedReward(RewardItem reward);
}
