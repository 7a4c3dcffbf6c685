package ru.pelrorex.modules.core.config.app

import ru.pelrorex.modules.core.repositories.model.GeoCountry

/**
 * Where the app is used from: the API address requests go to and the user's country, as the geo
 * request found it (UNDEFINED until it has answered), with its code in lower or upper case as
 * stored.
 */
interface ILocaleHolder {
    val baseUrl: String
    val country: GeoCountry?
    val countryCode: String
}

/**
 * True only when the country is exactly GeoCountry.KZ; any other value, including null, gives
 * false.
 */
val ILocaleHolder.isKz: Boolean get() = country == GeoCountry.KZ

/** The same check in the call form that builders use: isKz(localeHolder). */
@JvmName("isKzHolder")
fun isKz(localeHolder: ILocaleHolder): Boolean = localeHolder.isKz
