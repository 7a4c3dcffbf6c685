package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

/**
 * A tag suggested before the user types; hideForTribuna keeps it out of Tribuna builds.
 */
class SuggestionTag(
    @SerializedName("title") val title: String = "",
    @SerializedName("logo") val logo: String = "",
    @SerializedName("app_link") val appLink: String? = null,
    @SerializedName("hide_for_tribuna") val hideForTribuna: Boolean = false
)
