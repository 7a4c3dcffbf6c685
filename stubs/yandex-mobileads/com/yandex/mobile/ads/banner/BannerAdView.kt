// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a banner view; the stand-in shows
// no ad in it.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.widget.FrameLayout

class BannerAdView(context: Context) : FrameLayout(context)
