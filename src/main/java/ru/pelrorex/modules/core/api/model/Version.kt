package ru.pelrorex.modules.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * The newest published version of the app and what to tell the user about it.
 */
class Version(
    @SerializedName("version")
    val version: String = "",
    @SerializedName("is_blocked")
    val isBlocked: Boolean = false,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("min_sdk")
    val minSdk: Int = 0,
    @SerializedName("release_notes")
    val releaseNotes: String = ""
)
