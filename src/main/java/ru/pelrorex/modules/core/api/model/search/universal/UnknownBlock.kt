package ru.pelrorex.modules.core.api.model.search.universal

/**
 * A block of a document type the app does not show; it carries nothing.
 */
class UnknownBlock(override val docTypeId: Int,
                   override val items: List<Any>,
                   override val total: Int) : SearchResultsBlock
