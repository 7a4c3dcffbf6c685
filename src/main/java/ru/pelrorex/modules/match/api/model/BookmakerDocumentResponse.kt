package ru.pelrorex.modules.match.api.model

import com.google.gson.annotations.SerializedName

/**
 * The bookmaker document (a JSON structure kept as a document on the server); only the Winline
 * part is read.
 */
class BookmakerDocumentResponse(
        @SerializedName("winlineapps") val winlineapps: BookmakerDocumentData = BookmakerDocumentData()
)
