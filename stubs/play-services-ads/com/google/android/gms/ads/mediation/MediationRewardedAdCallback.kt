// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): where an adapter
// reports the events of a rewarded ad it loaded.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.rewarded.RewardItem

interface MediationRewardedAdCallback {
    fun onAdOpened()

    fun onVideoStart()

    fun onAdClosed()

    fun reportAdClicked()

    fun onUserEarnedReward(reward: RewardItem)
}
