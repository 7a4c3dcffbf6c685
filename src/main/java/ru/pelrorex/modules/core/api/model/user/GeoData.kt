package ru.pelrorex.modules.core.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * The country the server places the user in, as a two-letter code, e.g. "KZ".
 */
class GeoData(
    @SerializedName("country_code")
    val countryCode: String? = null
)
