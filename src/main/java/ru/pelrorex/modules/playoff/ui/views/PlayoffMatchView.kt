/*
 * Card view for one playoff series, filled by populateData from a SeriesItem and its stage. Each
 * call sets the team rows, the scores, the penalty score and the connector visibility. Clicks and
 * logo loading go to a Callback that the host sets beforehand. setOdd, hideConnectors and
 * transform change only the connectors, and they act on a card that has already been bound.
 */
package ru.pelrorex.modules.playoff.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import kotlin.math.abs

import ru.pelrorex.modules.core.ui.view.text.RichTextView
import ru.pelrorex.modules.playoff.R
import ru.pelrorex.modules.playoff.databinding.PlayoffMatchViewBinding
import ru.pelrorex.modules.playoff.model.SeriesItem
import ru.pelrorex.modules.playoff.model.SeriesTeam
import ru.pelrorex.modules.playoff.ui.utils.FinalType

/**
 * One series of a playoff stage: both teams, the score of the series or of its matches, and the
 * bracket connectors on either side.
 */
class PlayoffMatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Hooks on the host side: the view loads no images and opens no screens itself, and it does
     * neither while no callback is set.
     */
    interface Callback {
        fun loadTeamLogo(imageView: ImageView, url: String)
        fun onMatchClick(view: View, matchId: Long)
        fun onAllSeriesClick(view: View, item: SeriesItem)
    }

    /**
     * The binding's two-argument inflate puts the layout's views directly inside this FrameLayout.
     */
    private val binding = PlayoffMatchViewBinding.inflate(LayoutInflater.from(context), this)

    private var callback: Callback? = null

    /**
     * Set this before populateData, because populateTeam asks the callback for logos at bind time.
     * The click listeners read the callback only when tapped, so they work either way.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun populateData(finalType: FinalType, item: SeriesItem) {
        with(binding) {
            populateTeam(item.team1, team1Name, team1NamePlaceholder, team1Logo, team1favorite)
            populateTeam(item.team2, team2Name, team2NamePlaceholder, team2Logo, team2favorite)
            date.text = item.date
            // The first stage has nothing on its left and the final nothing on its right.
            leftConnector.visibility = if (finalType == FinalType.EIGHTS_FINAL) View.INVISIBLE else View.VISIBLE
            // INVISIBLE keeps the connector's space, so the card sits in the same place whether or
            // not that side is drawn.
            rightConnector.visibility = if (finalType == FinalType.FINAL) View.INVISIBLE else View.VISIBLE

            if (item.withLongSeries) {
                // A long series shows the wins of each team and opens the whole series on a tap.
                score1.setScoreSeries(item.team1.scoreSeries, item.team2.scoreSeries)
                score2.visibility = View.GONE
                allSeries.visibility = View.VISIBLE
                dropDown.visibility = View.VISIBLE
                // The listener reports the card view, not the tapped view, together with the whole
                // series item.
                matchClickView.setOnClickListener { callback?.onAllSeriesClick(card, item) }
            } else {
                // A single match or two legs: one score each, the tap opens the first match.
                allSeries.visibility = View.GONE
                dropDown.visibility = View.GONE
                item.matches.getOrNull(0)?.let { score1.setMatchScore(it) }
                // A second match means two legs, and score2 and the separator show it. With one
                // match or none, both are hidden.
                val secondLeg = item.matches.getOrNull(1)
                if (secondLeg != null) {
                    score2.visibility = View.VISIBLE
                    separator.visibility = View.VISIBLE
                    score2.setMatchScore(secondLeg)
                } else {
                    score2.visibility = View.GONE
                    separator.visibility = View.GONE
                }
                val first = item.matches.firstOrNull()
                if (first != null) {
                    // The tap reports the id of the first match, captured at bind time. With no
                    // matches the listener is cleared, so a reused card does not open a match from
                    // earlier data.
                    matchClickView.setOnClickListener { callback?.onMatchClick(it, first.id) }
                } else {
                    matchClickView.setOnClickListener(null)
                }
            }

            // The shoot-out score is read from the last match, the one that settled the series. If
            // hasPenalties is set but there are no matches, the view is hidden instead.
            val lastMatch = item.matches.lastOrNull()
            if (item.hasPenalties && lastMatch != null) {
                penaltyView.visibility = View.VISIBLE
                penaltyView.setPenaltyScore(lastMatch.team1.penalty, lastMatch.team2.penalty)
            } else {
                penaltyView.visibility = View.GONE
            }
        }
    }

    /**
     * An undecided team (no name yet) shows the placeholder bar and the default logo.
     */
    private fun populateTeam(team: SeriesTeam, name: RichTextView, placeholder: View, logo: ImageView, favorite: ImageView) {
        // An empty name marks the team as undecided.
        if (team.name.isNotEmpty()) {
            name.visibility = View.VISIBLE
            placeholder.visibility = View.GONE
            name.text = team.name
            if (team.isLooser) {
                name.setTextColor(ContextCompat.getColor(context, R.color.gray_9E))
            }
            favorite.visibility = if (team.isfavourite) View.VISIBLE else View.GONE
            // The logo loads through the callback, so it is skipped while no callback is set.
            callback?.loadTeamLogo(logo, team.logo)
        } else {
            name.visibility = View.GONE
            placeholder.visibility = View.VISIBLE
            favorite.visibility = View.GONE
            // The placeholder drawable replaces any logo left from an earlier binding of this
            // card.
            logo.setImageResource(R.drawable.team_logo_placeholder)
        }
    }

    /**
     * The first card of each pair turns its connector down, the second turns it up.
     */
    fun setOdd(odd: Boolean) {
        // Only the right connector takes a direction. The left one keeps ConnectorView's default
        // isOdd of true.
        binding.rightConnector.isOdd = odd
    }

    fun hideConnectors() {
        // GONE also frees the connectors' space, unlike the INVISIBLE set in populateData.
        // populateData sets both connectors again, so call this after binding.
        binding.leftConnector.visibility = View.GONE
        binding.rightConnector.visibility = View.GONE
    }

    /**
     * While a page slides in from the right its connectors fade in.
     */
    fun transform(position: Float) {
        // Position 0 gives alpha 1, 0.25 gives 0.75, and 1 or -1 gives 0, so both sides fade
        // evenly whichever way the page moves.
        val alpha = 1 - abs(position)
        binding.leftConnector.alpha = alpha
        binding.rightConnector.alpha = alpha
    }
}
