/*
 * Retrofit endpoint that fetches the string-to-string segment map for a site, sending gaid as the
 * user-id header.
 */
package ru.pelrorex.modules.core.ads.special.segments

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SpecialTargetingSegmentsApi {

    @GET("/segments/{site}/")
    fun getSegments(@Path("site") site: String,
                    @Header("user-id") gaid: String): Single<Map<String, String>>
}
