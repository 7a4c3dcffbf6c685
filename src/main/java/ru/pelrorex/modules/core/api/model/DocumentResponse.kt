package ru.pelrorex.modules.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * One document as the export answers it; its structure field holds the document body, whose type is
 * left to the caller.
 */
class DocumentResponse<T>(
    @SerializedName("structure")
    val structure: T? = null
)
