/*
 * Builds a list delegate for one team's lineup: the logo, a bold team name and a single text
 * listing every player. Logo and name share one click listener that opens the team's app link. On
 * each bind, buildPlayersSpannedString builds the players text by calling appendPlayer for each
 * player. appendPlayer recurses through replacedBy, so a chain of substitutes nests inside
 * parentheses.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemMatchSnippetLineupBinding
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetLineupItem
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator
import ru.pelrorex.modules.utils.ui.span.TouchableSpan
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod

fun matchSnippetLineupAdapterDelegate(
    imageLoader: ImageLoader, matchSnippetNavigator: MatchSnippetNavigator
) = adapterDelegateViewBinding<MatchSnippetLineupItem, Item, ItemMatchSnippetLineupBinding>(
    { layoutInflater, root -> ItemMatchSnippetLineupBinding.inflate(layoutInflater, root, false) }
) {
    // The listener reads item at tap time, so it follows whichever item is currently bound; the
    // context must be an Activity or the cast throws.
    val listener = View.OnClickListener {
        matchSnippetNavigator.openApplink(itemView.context as Activity, item.teamApplinkStr)
    }
    // The typeface, listeners and movement method are set once per holder, not on each bind.
    binding.teamName.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    binding.teamLogo.setOnClickListener(listener)
    binding.teamName.setOnClickListener(listener)
    binding.players.movementMethod = LinkTouchMovementMethod.getInstance()

    bind {
        imageLoader.loadTeamLogo(item.teamLogo, binding.teamLogo)
        binding.teamName.text = item.teamName
        binding.players.text = buildPlayersSpannedString(matchSnippetNavigator, item)
    }
}

/**
 * Appends the name, tappable only when appLinkStr is non-empty; then the entry minute, for players
 * not in the starting lineup; then the substitute in parentheses. Example: starter A replaced by B
 * at 60, who was replaced by C at 75, gives A (B, 60 (C, 75)).
 */
private fun SpannableStringBuilder.appendPlayer(
    holder: AdapterDelegateViewBindingViewHolder<MatchSnippetLineupItem, ItemMatchSnippetLineupBinding>,
    navigator: MatchSnippetNavigator,
    player: MatchSnippetLineupItem.Player
) {
    // Colors are resolved on every call, including each recursive call for a substitute.
    val linkColor = ContextCompat.getColor(holder.itemView.context, R.color.text_link)
    val pressedColor = ContextCompat.getColor(holder.itemView.context, R.color.text_link_press)
    if (!player.appLinkStr.isNullOrEmpty()) {
        inSpans(TouchableSpan(linkColor, pressedColor, false).apply {
            setOnTouchCallback { navigator.openApplink(holder.itemView.context as Activity, player.appLinkStr) }
        }) {
            append(player.name)
        }
    } else {
        append(player.name)
    }

    if (!player.inStartLineup) {
        append(", ${player.minuteStarted}")
    }

    val replacedBy = player.replacedBy
    if (replacedBy != null) {
        append(" (")
        // The recursion stops only at a player whose replacedBy is null.
        appendPlayer(holder, navigator, replacedBy)
        append(")")
    }
}

private fun AdapterDelegateViewBindingViewHolder<MatchSnippetLineupItem, ItemMatchSnippetLineupBinding>.buildPlayersSpannedString(
    navigator: MatchSnippetNavigator, item: MatchSnippetLineupItem
): SpannedString {
    return buildSpannedString {
        // Players are joined with ", " and the last is followed by ". " with a trailing space; an
        // empty list yields an empty string.
        item.players.forEachIndexed { i, player ->
            appendPlayer(this@buildPlayersSpannedString, navigator, player)

            if (i < item.players.size - 1) {
                append(", ")
            } else {
                append(". ")
            }
        }
    }
}
