// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the reward a rewarded ad gives.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
