/*
 * Fetches geo data once per subscription, and its relative path resolves against the Retrofit base
 * URL.
 */
package ru.pelrorex.modules.core.api.services

import io.reactivex.Single

import retrofit2.http.GET

import ru.pelrorex.modules.core.api.model.GeoDataResponse

interface GeoApi {

    @GET("geo_check.json")
    fun getGeoData(): Single<GeoDataResponse>
}
