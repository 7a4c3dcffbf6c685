/*
 * Implementations narrow items to one result type, e.g. BlogsBlock holds BlogSearchResult items
 * and has a default docTypeId of 17.
 */
package ru.pelrorex.modules.core.api.model.search.universal

/**
 * One block of the universal search: results of one document type (docTypeId is a DocType id),
 * the part loaded so far in items and the number found in total.
 */
interface SearchResultsBlock {
    val docTypeId: Int
    val items: List<Any>
    val total: Int
}
