package ru.pelrorex.modules.feed.api.model.poll

import com.google.gson.annotations.SerializedName

/**
 * A poll's picture.
 */
data class Image(
    @SerializedName("link") val link: String = ""
)
