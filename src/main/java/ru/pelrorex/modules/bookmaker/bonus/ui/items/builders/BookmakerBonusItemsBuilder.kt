/*
 * Turns BookmakerBonus models into display items. Bonuses are sorted by priority, and each becomes
 * a BookmakerBonusItem with null fields replaced by defaults and colors converted through
 * ColorUtils.toHexFormat. A BookmakerFooterItem carrying the responsible betting URL from
 * FunctionsConfig is then appended. The result always holds exactly one more item than the input,
 * so an empty input yields a list containing only the footer.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.items.builders

import android.content.Context

import javax.inject.Inject

import ru.pelrorex.modules.bookmaker.bonus.BookmakerBonusItemColorType
import ru.pelrorex.modules.bookmaker.bonus.api.model.BookmakerBonus
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerFooterItem
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.utils.ColorUtils

class BookmakerBonusItemsBuilder @Inject constructor(
    context: Context,
    private val functionsConfig: FunctionsConfig
) {
    fun build(items: List<BookmakerBonus>): List<Item> {
        // sortedBy is a stable sort, so bonuses with equal priority keep their input order.
        return items
            .asSequence()
            .sortedBy { it.priority }
            .map { buildBookmakerBonusItem(it) }
            .toMutableList()
            .apply {
                // The footer is added after sorting and mapping, so it stays last whatever the
                // priorities are.
                this += BookmakerFooterItem(functionsConfig.bookmakerResponsibleBettingPrinciplesUrl)
            }
    }

    /**
     * Null text fields become empty strings and a missing partner id becomes 0, so none of these
     * reach BookmakerBonusItem as null. recommendation is passed unchanged, and the color type is
     * computed from the whole model rather than from the converted values.
     */
    private fun buildBookmakerBonusItem(item: BookmakerBonus): Item {
        return BookmakerBonusItem(
            item.name.orEmpty(),
            item.bigLogo.orEmpty(),
            item.bettingPartnerId ?: 0,
            item.bonus.orEmpty(),
            item.promoCode.orEmpty(),
            item.url.orEmpty(),
            item.descriptionShort.orEmpty(),
            item.descriptionFull.orEmpty(),
            item.priority.orEmpty(),
            item.status.orEmpty(),
            item.sportsRating.orEmpty(),
            item.recommendation,
            ColorUtils.toHexFormat(item.bgColor),
            ColorUtils.toHexFormat(item.textColor),
            ColorUtils.toHexFormat(item.buttonBgColor),
            ColorUtils.toHexFormat(item.buttonTextColor),
            ColorUtils.toHexFormat(item.buttonInfoBgColor),
            ColorUtils.toHexFormat(item.buttonInfoTextColor),
            ColorUtils.toHexFormat(item.starFillColor),
            ColorUtils.toHexFormat(item.starBlankColor),
            BookmakerBonusItemColorType.getType(item)
        )
    }
}
