package ru.pelrorex.modules.core.config.app

import ru.pelrorex.modules.core.repositories.model.GeoCountry

/**
 * True only when the country is exactly GeoCountry.KZ; any other value, including null, gives
 * false.
 */
val ILocaleHolder.isKz: Boolean get() = country == GeoCountry.KZ
