package ru.pelrorex.modules.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * One document as the export answers it; the body's type is left to the caller.
 */
class DocumentResponse<T>(
    @SerializedName("document")
    val document: T? = null
)
