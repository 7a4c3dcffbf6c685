// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the reward a user
// earned.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
    val type: String
}
