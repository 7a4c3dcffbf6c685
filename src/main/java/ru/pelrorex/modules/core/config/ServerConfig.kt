/*
 * The age-check flag is set by a chain built in init: the user's country from GeoRepository, then
 * BookmakerAgeRepository's answer for that country. Each value the chain emits overwrites the
 * flag, and until the first one arrives readers get false. The companion's apiBaseUrl needs no
 * instance and reads the system property on every call.
 */
package ru.pelrorex.modules.core.config

import ru.pelrorex.modules.core.repositories.BookmakerAgeRepository
import ru.pelrorex.modules.core.repositories.GeoRepository
import timber.log.Timber

/**
 * Settings that the server decides. They start at their defaults and are asked for once, when
 * this is made: the age check before bookmaker content is on when the server asks for it in the
 * user's country, and stays off when the request fails.
 */
class ServerConfig(
    bookmakerAgeRepository: BookmakerAgeRepository,
    geoRepository: GeoRepository
) {

    /**
     * Volatile because the subscription may set it on a different thread from the one that reads
     * it.
     */
    @Volatile
    var isBookmakerAgeCheckEnabled: Boolean = false
        private set

    init {
        geoRepository.country
            .flatMap { bookmakerAgeRepository.isAgeCheckEnabled(it) }
            .subscribe({ isBookmakerAgeCheckEnabled = it }, { Timber.e(it) })
    }

    companion object {
        /**
         * The system property that sets the API's address, e.g. "http://127.0.0.1:8080", in place
         * of the one the build names (a stand-in server on this machine, a test server).
         */
        const val API_BASE_URL_PROPERTY = "pelrorex.api.base.url"

        /**
         * The API's address: the API_BASE_URL_PROPERTY system property when it is set, else the
         * build's own address.
         */
        @JvmStatic
        fun apiBaseUrl(buildBaseUrl: String): String {
            val property = System.getProperty(API_BASE_URL_PROPERTY)
            // A blank property counts as unset. The property loses trailing slashes, so "base/"
            // becomes "base", while the build's address is returned unchanged.
            return if (property.isNullOrBlank()) buildBaseUrl else property.trimEnd('/')
        }
    }
}
