/*
 * Head of a results block. It overrides getDocTypeId so code asking the base Item finds the
 * block's doc type.
 */
package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.ui.adapters.delegates.search.SearchBlockAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The head of the results of one document type, with their total.
 */
class SearchBlockItem(docTypeId: Int, val total: Int) : Item() {

    /**
     * Stored in its own private field so the getDocTypeId override can return it.
     */
    private val blockDocTypeId = docTypeId

    override fun getDocTypeId() = blockDocTypeId

    override fun getViewType() = SearchBlockAdapterDelegate.VIEW_TYPE
}
