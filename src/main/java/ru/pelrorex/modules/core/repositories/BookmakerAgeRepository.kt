/*
 * Each call sends a new request for the server's country map, and nothing is cached between calls.
 */
package ru.pelrorex.modules.core.repositories

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.api.services.BookmakerConfigApi
import ru.pelrorex.modules.core.repositories.model.GeoCountry

/**
 * Tells whether bookmaker content must be preceded by an age check in a country; the server lists
 * the countries by code, and a country it does not list needs no check.
 */
class BookmakerAgeRepository @Inject constructor(
    private val api: BookmakerConfigApi
) {

    /**
     * The request runs on the IO scheduler. A map with true under country.value yields true, while
     * a missing key, null or false yields false; API errors pass through as errors of the Single.
     */
    fun isAgeCheckEnabled(country: GeoCountry): Single<Boolean> = api.getAgeCheckCountries()
        .subscribeOn(Schedulers.io())
        .map { countries -> countries[country.value] == true }
}
