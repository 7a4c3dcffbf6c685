/*
 * Carries no data; its view type is the resource id of its own layout, item_personal_progress.
 */
package ru.pelrorex.modules.feed.extended.ui.items.personalsearch

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.R

/**
 * The progress row of the personal feed's tag search, shown while tags load.
 */
class PersonalProgressItem : Item() {
    override fun getViewType(): Int = R.layout.item_personal_progress
}
