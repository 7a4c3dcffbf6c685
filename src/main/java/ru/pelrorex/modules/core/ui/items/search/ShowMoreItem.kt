/*
 * Footer of a results block. getDocTypeId gives its block's type, and loadingMore can change in
 * place while the extra results load.
 */
package ru.pelrorex.modules.core.ui.items.search

import ru.pelrorex.modules.core.ui.adapters.delegates.search.ShowMoreAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The "show more" row of a results block: how many more results it loads and whether they load.
 */
class ShowMoreItem(docTypeId: Int, var loadingMore: Boolean = false, val count: Int = 0) : Item() {

    /**
     * Backs the getDocTypeId override.
     */
    private val blockDocTypeId = docTypeId

    override fun getDocTypeId() = blockDocTypeId

    override fun getViewType() = ShowMoreAdapterDelegate.VIEW_TYPE
}
