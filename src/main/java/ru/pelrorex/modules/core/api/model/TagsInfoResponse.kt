package ru.pelrorex.modules.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Cards of several tags keyed by tag id; a tag the server does not know maps to null or is absent.
 */
class TagsInfoResponse(
    @SerializedName("tags")
    val tags: Map<String, TagInfo?>? = null
)
