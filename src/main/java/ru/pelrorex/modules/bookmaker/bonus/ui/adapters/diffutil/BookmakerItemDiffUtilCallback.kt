/*
 * Lets DiffUtil match old and new Item rows and decide which ones need a rebind. areItemsTheSame
 * pairs rows by identity. Only for pairs it accepts does DiffUtil then call areContentsTheSame,
 * which hands bonus and line rows to sameBonus.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerFooterItem
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerLineItem
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Diff rules for the bonus list and the bookmaker widget: a bonus (or its widget line) is known by
 * its bookmaker's name, the footer appears once, and any other row by its class and id.
 */
class BookmakerItemDiffUtilCallback : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // Two bonuses with the same bookmaker name count as one row. A renamed bookmaker is
            // therefore seen as a removal plus an insertion, not as a change.
            oldItem is BookmakerBonusItem && newItem is BookmakerBonusItem -> oldItem.name == newItem.name
            // A widget line takes its identity from the bonus it wraps, not from its own id.
            oldItem is BookmakerLineItem && newItem is BookmakerLineItem -> oldItem.bonusItem.name == newItem.bonusItem.name
            // Any two footers match. A footer paired with any other row type falls to the else
            // branch and fails the class check.
            oldItem is BookmakerFooterItem && newItem is BookmakerFooterItem -> true
            else -> oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            oldItem is BookmakerBonusItem && newItem is BookmakerBonusItem -> sameBonus(oldItem, newItem)
            oldItem is BookmakerLineItem && newItem is BookmakerLineItem -> sameBonus(oldItem.bonusItem, newItem.bonusItem)
            // Only the principles link decides here; a footer that differs in anything else is not
            // rebound.
            oldItem is BookmakerFooterItem && newItem is BookmakerFooterItem -> oldItem.principlesUrl == newItem.principlesUrl
            else -> oldItem == newItem
        }
    }

    /**
     * Every shown field and colour is compared, so a changed colour redraws the card.
     */
    private fun sameBonus(oldItem: BookmakerBonusItem, newItem: BookmakerBonusItem): Boolean {
        // itemColorType is compared alongside the raw colour strings; a change in any one of these
        // fields makes DiffUtil rebind the row.
        return oldItem.bigLogo == newItem.bigLogo &&
                oldItem.bonus == newItem.bonus &&
                oldItem.url == newItem.url &&
                oldItem.descriptionShort == newItem.descriptionShort &&
                oldItem.descriptionFull == newItem.descriptionFull &&
                oldItem.sportsRating == newItem.sportsRating &&
                oldItem.recommendation == newItem.recommendation &&
                oldItem.bgColor == newItem.bgColor &&
                oldItem.textColor == newItem.textColor &&
                oldItem.buttonBgColor == newItem.buttonBgColor &&
                oldItem.buttonTextColor == newItem.buttonTextColor &&
                oldItem.buttonInfoBgColor == newItem.buttonInfoBgColor &&
                oldItem.buttonInfoTextColor == newItem.buttonInfoTextColor &&
                oldItem.starFillColor == newItem.starFillColor &&
                oldItem.starBlankColor == newItem.starBlankColor &&
                oldItem.itemColorType == newItem.itemColorType
    }
}
