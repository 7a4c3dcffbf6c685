// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an adapter's or SDK's
// version.
package com.google.android.gms.ads.mediation

class VersionInfo(private val majorVersion: Int, private val minorVersion: Int, private val microVersion: Int)
