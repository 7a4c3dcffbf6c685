/*
 * Each property reads the preferences or the config anew on every access, so a country stored
 * after construction shows on the next read. With no code stored, country maps the empty code
 * while countryCode falls back to RU's value.
 */
package ru.pelrorex.util

import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.repositories.model.GeoCountry
import ru.pelrorex.modules.core.user.AppPreferences

/**
 * The app's locale holder: the API address of the build (or the one ServerConfig's system property
 * sets) and the country the geo request stored in the preferences.
 */
class LocaleHolder(
    private val prefs: AppPreferences,
    private val applicationConfig: ApplicationConfig
) : ILocaleHolder {

    /**
     * ServerConfig.apiBaseUrl receives the build's address and returns the one to use.
     */
    override val baseUrl: String
        get() = ServerConfig.apiBaseUrl(applicationConfig.apiBaseUrl)

    /** UNDEFINED until the geo request has stored a country. */
    override val country: GeoCountry
        get() = GeoCountry.getByName(prefs.countryCode)

    /** The stored country code, or RU's while none is stored. */
    override val countryCode: String
        get() = prefs.countryCode.ifEmpty { GeoCountry.RU.value }
}
