package ru.pelrorex.modules.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * The country the server places the request in, as a two-letter code, e.g. "RU".
 */
class GeoDataResponse(
    @SerializedName("country_code")
    val countryCode: String? = null
)
