/*
 * Row for one match inside a series, bound by populateData from the series item and the match
 * index. Team names are looked up through the series by the tag id of each side of the match, so
 * the row follows that match's home and away order. An empty name swaps in the placeholder. Scores
 * show only once MatchStatus counts the match as started, and dashes otherwise.
 */
package ru.pelrorex.modules.playoff.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ru.pelrorex.modules.playoff.databinding.SeriesItemViewBinding
import ru.pelrorex.modules.playoff.model.SeriesItem
import ru.pelrorex.modules.playoff.ui.utils.MatchStatus

/**
 * One match of a series: its date, both teams in the order of that match and their scores.
 */
class SeriesMatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SeriesItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun populateData(item: SeriesItem, index: Int) {
        // The index must lie within item.matches. An index past the end throws
        // IndexOutOfBoundsException before anything is bound.
        val match = item.matches[index]
        with(binding) {
            date.text = match.time
            // The home team of a match may be either team of the series, so names go by tag.
            val home = item.getTeamById(match.team1.tagId).name
            val away = item.getTeamById(match.team2.tagId).name
            team1Name.text = home
            // An empty name hides the text and shows the placeholder bar, the same way
            // PlayoffMatchView marks an undecided team.
            team1Name.visibility = if (home.isEmpty()) View.GONE else View.VISIBLE
            team1NamePlaceholder.visibility = if (home.isEmpty()) View.VISIBLE else View.GONE
            team2Name.text = away
            team2Name.visibility = if (away.isEmpty()) View.GONE else View.VISIBLE
            team2NamePlaceholder.visibility = if (away.isEmpty()) View.VISIBLE else View.GONE
            // A match that has not started shows "-" against "-" instead of its stored scores.
            if (MatchStatus.isStarted(MatchStatus.byId(match.statusId))) {
                team1Score.text = match.team1.score.toString()
                team2Score.text = match.team2.score.toString()
            } else {
                team1Score.text = "-"
                team2Score.text = "-"
            }
        }
    }
}
