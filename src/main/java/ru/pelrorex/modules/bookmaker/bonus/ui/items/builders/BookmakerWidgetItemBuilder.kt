/*
 * Builds the compact bonus widget from already built list items. Only BookmakerBonusItem entries
 * are kept, at most bookmakerBonusWidgetLines of them are wrapped as BookmakerLineItem, and
 * DividerItem entries are placed after the lines. The widget also receives a flag showing whether
 * the input exceeded the line limit, plus the responsible betting URL.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items.builders

import javax.inject.Inject
import kotlin.math.min

import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerLineItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerWidgetItem
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item

class BookmakerWidgetItemBuilder @Inject constructor(
    private val functionsConfig: FunctionsConfig
) {

    /**
     * Read once at construction, so this instance does not see later config values.
     */
    private val maxLines = functionsConfig.bookmakerBonusWidgetLines

    fun build(items: List<Item>): BookmakerWidgetItem {
        val count = min(maxLines, items.size)

        val itemsForBuild = items.filterIsInstance<BookmakerBonusItem>()
            .take(maxLines)
            .map { BookmakerLineItem(it) }

        // Every line gets a divider, except the last one when all items fit into the widget
        val result = itemsForBuild
            .mapIndexed { index, item ->
                val lineNumber = index + 1
                if (items.size <= maxLines && lineNumber >= count) {
                    listOf(item)
                } else {
                    listOf(item, DividerItem())
                }
            }
            .flatten()

        return BookmakerWidgetItem(
            result,
            items.size > maxLines,
            functionsConfig.bookmakerResponsibleBettingPrinciplesUrl
        )
    }
}
