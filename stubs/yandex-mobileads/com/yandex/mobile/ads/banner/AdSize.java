// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a banner size in dp.
package com.yandex.mobile.ads.banner;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
