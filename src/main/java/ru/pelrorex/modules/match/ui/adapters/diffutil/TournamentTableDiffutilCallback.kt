/*
 * Tells DiffUtil how rows of a tournament table compare: areItemsTheSame pairs headers by name,
 * team rows by id within the same sport class and any footer with any footer, and
 * areContentsTheSame then checks only the fields listed for each class. Rows of different classes
 * never match, and a row is rebound only when one of its listed fields differs.
 */
package ru.pelrorex.modules.match.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.ui.items.tournament.table.BasketballTableItem
import ru.pelrorex.modules.match.ui.items.tournament.table.FootballTableItem
import ru.pelrorex.modules.match.ui.items.tournament.table.HockeyTableItem
import ru.pelrorex.modules.match.ui.items.tournament.table.TournamentTableFooterItem
import ru.pelrorex.modules.match.ui.items.tournament.table.TournamentTableHeaderItem

/**
 * Rows of a tournament table: teams are the same row when their ids are, headings when their
 * names are; there is one footer.
 */
class TournamentTableDiffutilCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // Two headers with the same name count as one row even if their positions differ, so
            // DiffUtil can treat the change as a move.
            oldItem is TournamentTableHeaderItem && newItem is TournamentTableHeaderItem -> oldItem.name == newItem.name
            oldItem is TournamentTableFooterItem && newItem is TournamentTableFooterItem -> true
            oldItem is FootballTableItem && newItem is FootballTableItem -> oldItem.id == newItem.id
            oldItem is HockeyTableItem && newItem is HockeyTableItem -> oldItem.id == newItem.id
            oldItem is BasketballTableItem && newItem is BasketballTableItem -> oldItem.id == newItem.id
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        return when {
            // The names already matched, so this compares viewType only; two same-named headers of
            // one view type never count as changed.
            oldItem is TournamentTableHeaderItem && newItem is TournamentTableHeaderItem ->
                oldItem.viewType == newItem.viewType
            // Only the string forms are compared, so two text objects holding the same characters
            // count as equal whatever their type or styling.
            oldItem is TournamentTableFooterItem && newItem is TournamentTableFooterItem ->
                oldItem.text.toString() == newItem.text.toString()
            // Example: same id, points going from 30 to 33 with everything else equal gives false
            // here, and DiffUtil rebinds just that row.
            oldItem is FootballTableItem && newItem is FootballTableItem ->
                oldItem.place == newItem.place && oldItem.matches == newItem.matches &&
                oldItem.wins == newItem.wins && oldItem.draws == newItem.draws &&
                oldItem.loses == newItem.loses && oldItem.points == newItem.points &&
                oldItem.color == newItem.color
            // Hockey compares overtime wins and losses separately from regular ones, and no colour
            // is compared.
            oldItem is HockeyTableItem && newItem is HockeyTableItem ->
                oldItem.place == newItem.place && oldItem.matches == newItem.matches &&
                oldItem.wins == newItem.wins && oldItem.winsOt == newItem.winsOt &&
                oldItem.loses == newItem.loses && oldItem.losesOt == newItem.losesOt &&
                oldItem.points == newItem.points
            // Basketball rows are compared on scorePercentage, with no draws or points check.
            oldItem is BasketballTableItem && newItem is BasketballTableItem ->
                oldItem.place == newItem.place && oldItem.matches == newItem.matches &&
                oldItem.wins == newItem.wins && oldItem.loses == newItem.loses &&
                oldItem.scorePercentage == newItem.scorePercentage
            else -> false
        }
    }
}
