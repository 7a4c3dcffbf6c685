package ru.pelrorex.modules.match.api.model.tournament

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.core.ui.view.assist.Selector

/**
 * The months of a tournament's season that have no matches, as indexes (0 is January); the calendar's month
 * selector greys them out.
 */
class TournamentDisabledMonthResponse(
        @SerializedName("disabled_months") val disabledMonths: List<Int> = emptyList()
)

/**
 * Builds one selector item per month name, index i labelled monthValues[i], then disables the
 * months whose indexes are in this list; e.g. [0, 11] disables the first and last.
 */
fun List<Int>.buildTournamentMonths(monthValues: Array<String>) = Array(monthValues.size) { i ->
    Selector.Item(i.toLong(), monthValues[i])
}.apply {
    if (this@buildTournamentMonths.isNotEmpty()) {
        // An index outside 0 until monthValues.size throws.
        this@buildTournamentMonths.forEach {
            get(it).isEnabled = false
        }
    }
}
