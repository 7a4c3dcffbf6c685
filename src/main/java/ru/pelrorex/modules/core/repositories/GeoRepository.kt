/*
 * Resolves a country by fetching geo data on the IO scheduler and mapping its country code to a
 * GeoCountry.
 */
package ru.pelrorex.modules.core.repositories

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.api.services.GeoApi
import ru.pelrorex.modules.core.repositories.model.GeoCountry

class GeoRepository @Inject
constructor(
    private val geoApi: GeoApi
) {
    // Each read of this property builds a new Single chain.
    val country: Single<GeoCountry>
        get() = geoApi.getGeoData()
            .subscribeOn(Schedulers.io())
            .map { data -> GeoCountry.getByName(data.countryCode) }
}
