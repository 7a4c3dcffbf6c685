/*
 * Carries no data; its view type is the resource id of the item_personal_search_zero_data layout.
 */
package ru.pelrorex.modules.feed.extended.ui.items.personalsearch

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.R

/**
 * The row of the personal feed's tag search shown when no tag was found.
 */
class PersonalZeroDataItem : Item() {
    override fun getViewType(): Int = R.layout.item_personal_search_zero_data
}
