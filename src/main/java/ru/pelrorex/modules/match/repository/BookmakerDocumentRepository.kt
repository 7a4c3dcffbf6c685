/*
 * Fetches one fixed document from CoreApi and parses its structure JSON string into
 * BookmakerDocumentResponse with a new Gson instance; a parse error ends the returned Single with
 * an error.
 */
package ru.pelrorex.modules.match.repository

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import ru.pelrorex.modules.core.api.services.CoreApi
import ru.pelrorex.modules.match.api.model.BookmakerDocumentResponse

class BookmakerDocumentRepository @Inject constructor(private val coreApi: CoreApi) {

    companion object {
        private const val ID: Long = 1085514056L
    }

    fun getDocument(): Single<BookmakerDocumentResponse> = coreApi
            .getDocument(ID)
            .flatMap { Single.just(Gson().fromJson(it.structure, BookmakerDocumentResponse::class.java)) }
}
