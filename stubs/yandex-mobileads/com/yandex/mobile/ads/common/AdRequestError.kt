// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): why a request got no ad.
// Codes: 1 internal error, 2 invalid request, 3 network error, 4 no fill.
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String?)
