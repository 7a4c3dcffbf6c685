// Stand-in for Google Play services' advertising id (com.google.android.gms:play-services-ads-identifier):
// this host has no Google Play services, so asking for the id fails as it does on such a device.
package com.google.android.gms.ads.identifier

import android.content.Context

import java.io.IOException

object AdvertisingIdClient {

    @JvmStatic
    @Throws(IOException::class)
    fun getAdvertisingIdInfo(context: Context): Info {
        throw IOException("Google Play services are not available: no advertising id")
    }

    class Info(val id: String)
}
