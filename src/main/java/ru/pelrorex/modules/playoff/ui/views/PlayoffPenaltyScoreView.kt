/*
 * Shoot-out counts shown in two text fields. setPenaltyScore writes each Int as decimal text. The
 * binding's two-argument inflate places the layout inside this frame during construction, so the
 * fields exist as soon as the view does.
 */
package ru.pelrorex.modules.playoff.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.pelrorex.modules.playoff.databinding.PlayoffPenaltyScoreViewBinding

/**
 * The shoot-out score of a series decided on penalties.
 */
class PlayoffPenaltyScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PlayoffPenaltyScoreViewBinding.inflate(LayoutInflater.from(context), this)

    fun setPenaltyScore(team1Penalty: Int, team2Penalty: Int) {
        binding.team1Score.text = team1Penalty.toString()
        binding.team2Score.text = team2Penalty.toString()
    }
}
