/*
 * Builds the delegate for MatchSnippetHeaderItem rows with the adapterdelegates view-binding DSL.
 * Click listeners are set once, when a holder is created, and the bind block fills the views every
 * time an item arrives. Every navigation call receives the current Activity and one field of the
 * bound item. A file-private extension turns each recent result into a color for the balls.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.model.matchsnippet.MatchSnippetResultType
import ru.pelrorex.modules.feed.databinding.ItemMatchSnippetHeaderBinding
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetHeaderItem
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator

/**
 * Header of a match snippet; its buttons open the tournament, the match and its statistics, the
 * stadium opens the stadium's tag and a team's name or logo the team.
 */
fun matchSnippetHeaderAdapterDelegate(
    imageLoader: ImageLoader, matchSnippetNavigator: MatchSnippetNavigator
) = adapterDelegateViewBinding<MatchSnippetHeaderItem, Item, ItemMatchSnippetHeaderBinding>(
    { layoutInflater, root -> ItemMatchSnippetHeaderBinding.inflate(layoutInflater, root, false) }
) {
    // The cast assumes the view's context is an Activity.
    val activity = { itemView.context as Activity }
    // item is read inside each lambda when the tap happens, not captured when the listener is set,
    // so a recycled holder routes taps for the item it now shows.
    binding.tournamentButton.setOnClickListener { matchSnippetNavigator.openTournament(activity(), item.matchId) }
    binding.matchButton.setOnClickListener { matchSnippetNavigator.openMatch(activity(), item.matchId) }
    binding.statsButton.setOnClickListener { matchSnippetNavigator.openStatistics(activity(), item.matchId) }
    // The stadium passes its tag id, while the three buttons above pass the match id.
    binding.stadium.setOnClickListener { matchSnippetNavigator.openStadium(activity(), item.stadiumTagId) }
    binding.team1Logo.setOnClickListener { matchSnippetNavigator.openApplink(activity(), item.team1Applink) }
    binding.team1Name.setOnClickListener { matchSnippetNavigator.openApplink(activity(), item.team1Applink) }
    binding.team2Logo.setOnClickListener { matchSnippetNavigator.openApplink(activity(), item.team2Applink) }
    binding.team2Name.setOnClickListener { matchSnippetNavigator.openApplink(activity(), item.team2Applink) }

    bind {
        binding.title.text = item.dateAndTime
        binding.tournamentButton.text = item.tournamentName
        binding.stadium.text = item.stadiumName
        // An empty stadium name hides the view, so a match without a stadium leaves no tap target
        // there.
        binding.stadium.isVisible = item.stadiumName.isNotEmpty()

        binding.team1Name.text = item.team1Name
        binding.team2Name.text = item.team2Name
        imageLoader.loadTeamLogo(item.team1Logo, binding.team1Logo)
        imageLoader.loadTeamLogo(item.team2Logo, binding.team2Logo)
        // Each result becomes a resolved color int, kept in list order; an empty list gives an
        // empty array.
        binding.team1Balls.setBalls(item.team1Results.map { resultColor(it) }.toIntArray())
        binding.team2Balls.setBalls(item.team2Results.map { resultColor(it) }.toIntArray())
        binding.team1Cards.cards = item.team1RedCards
        binding.team2Cards.cards = item.team2RedCards

        binding.score.text = item.score
        // The whole score layout is hidden when the score is empty, while the status text is
        // always set.
        binding.scoreLayout.isVisible = item.score.isNotEmpty()
        binding.penaltyScore.text = item.penaltyScore
        // Shown only when not empty: "" hides it and "4:3" shows it.
        binding.penaltyScore.isVisible = item.penaltyScore.isNotEmpty()
        binding.matchStatus.text = item.statusName
    }
}

/**
 * Uses the holder only for its context. The when must cover all four result types, so a new enum
 * value will not compile until it is mapped to a color.
 */
private fun com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<MatchSnippetHeaderItem, ItemMatchSnippetHeaderBinding>.resultColor(
    result: MatchSnippetResultType
) = ContextCompat.getColor(
    context, when (result) {
        MatchSnippetResultType.WIN -> R.color.match_snippet_ball_win
        MatchSnippetResultType.DRAW -> R.color.match_snippet_ball_draw
        MatchSnippetResultType.LOSE -> R.color.match_snippet_ball_lose
        MatchSnippetResultType.NONE -> R.color.match_snippet_ball_none
    }
)
