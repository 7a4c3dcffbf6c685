/*
 * Converts seasons into selector entries keyed by season id, each carrying its season object, then
 * reverses the order, so input [A, B, C] comes out as [C, B, A].
 */
package ru.pelrorex.modules.common.ui.items.builders

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.view.assist.Selector
import ru.pelrorex.modules.match.api.model.BaseSeason

class SelectorSeasonsItemBuilder @Inject constructor() {

    fun build(seasons: List<BaseSeason>): Array<Selector.Item> {
        return seasons
            .map {
                Selector.Item(it.id.toLong(), it.name, it)
            }
            .reversed()
            .toTypedArray()
    }

}
