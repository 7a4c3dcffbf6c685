/*
 * Holds the suggested tags for one row of the universal search.
 */
package ru.pelrorex.modules.core.ui.items

import ru.pelrorex.modules.core.api.model.search.universal.SuggestionTag
import ru.pelrorex.modules.core.ui.adapters.delegates.search.SuggestionsAdapterDelegate

/**
 * The row of suggested tags of the universal search.
 */
class SuggestionsItem(val suggestions: List<SuggestionTag>) : Item() {

    /**
     * Its view type comes from the delegate that draws it.
     */
    override fun getViewType() = SuggestionsAdapterDelegate.VIEW_TYPE
}
