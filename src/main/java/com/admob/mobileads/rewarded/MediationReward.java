/*
 * Adapts a Yandex reward to AdMob's RewardItem: amount and type are read from the wrapped reward
 * on every call, so nothing is copied at construction.
 */
package com.admob.mobileads.rewarded;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.yandex.mobile.ads.rewarded.Reward;

/**
 * A Yandex reward seen as an AdMob reward item.
 */
final class MediationReward implements RewardItem {
    private final Reward reward;

    MediationReward(Reward reward) {
        this.reward = reward;
    }

    @Override
    public int getAmount() {
        return this.reward.getAmount();
    }

    @Override
    public String getType() {
        return this.reward.getType();
    }
}
