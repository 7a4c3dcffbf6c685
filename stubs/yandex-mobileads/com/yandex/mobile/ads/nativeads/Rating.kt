// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): a view that shows an ad's star
// rating.
package com.yandex.mobile.ads.nativeads

interface Rating
