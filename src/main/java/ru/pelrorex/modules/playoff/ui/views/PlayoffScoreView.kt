/*
 * Two-number score view with two modes that share the same fields. setScoreSeries shows the series
 * wins and always hides the extra-time label. setMatchScore shows a match's goals only once its
 * status counts as started, and dashes otherwise, and it shows the label only for matches with
 * extra time. Each call sets every field it owns, so a view reused between modes shows nothing
 * left over.
 */
package ru.pelrorex.modules.playoff.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.playoff.databinding.PlayoffScoreViewBinding
import ru.pelrorex.modules.playoff.model.MatchItem
import ru.pelrorex.modules.playoff.ui.utils.MatchStatus

/**
 * The score of a series (wins of each team) or of one match, the two numbers one above the other.
 */
class PlayoffScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent true the layout is added under this FrameLayout, so the binding's root
     * is a child of this view.
     */
    private val binding = PlayoffScoreViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setScoreSeries(team1Score: Int, team2Score: Int) {
        binding.team1Score.text = team1Score.toString()
        binding.team2Score.text = team2Score.toString()
        // Hiding the label here clears one left by an earlier setMatchScore on the same view.
        binding.additionalTime.visibility = View.GONE
    }

    /**
     * A match that has not started shows dashes; one decided in extra time is marked.
     */
    fun setMatchScore(match: MatchItem) {
        if (MatchStatus.isStarted(MatchStatus.byId(match.statusId))) {
            binding.team1Score.text = match.team1.score.toString()
            binding.team2Score.text = match.team2.score.toString()
        } else {
            binding.team1Score.text = NO_SCORE
            binding.team2Score.text = NO_SCORE
        }
        if (match.hasExtraTime) {
            binding.additionalTime.visibility = View.VISIBLE
            // The label shows the extra-time status string, not a number.
            binding.additionalTime.setText(R.string.match_status_extra_time)
        } else {
            binding.additionalTime.visibility = View.GONE
        }
    }

    companion object {
        private const val NO_SCORE = "-"
    }
}
