/*
 * Builds a list delegate that shows one match event row: the minute, one or two player names and,
 * depending on the event kind, either a score with an optional goal label or a card or
 * substitution icon. The factory takes a fixed team side, and its predicate accepts only items of
 * that side. So one delegate per side is registered, and setupLayout applies the side's
 * constraints once per created holder rather than on each bind. Each bind fills the minute and
 * names through buildPlayerName, then dispatches to bindBall, bindCard or bindSubstitution, which
 * each reset the views the other branches use and end by recoloring the cell stroke through
 * setCellStrokeColor.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemMatchSnippetEventBinding
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetEventItem
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator
import ru.pelrorex.modules.utils.ui.span.TouchableSpan
import ru.pelrorex.modules.utils.ui.text.LinkTouchMovementMethod

@SuppressLint("SetTextI18n")
fun matchSnippetEventAdapterDelegate(matchSnippetNavigator: MatchSnippetNavigator, isFirstTeam: Boolean) =
    adapterDelegateViewBinding<MatchSnippetEventItem, Item, ItemMatchSnippetEventBinding>(
        viewBinding = { layoutInflater, root -> ItemMatchSnippetEventBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is MatchSnippetEventItem && item.isFirstTeam == isFirstTeam }
    ) {
        // The movement method is set once per holder rather than on each bind; both name views can
        // carry a TouchableSpan built by buildPlayerName.
        binding.player.movementMethod = LinkTouchMovementMethod.getInstance()
        binding.player2.movementMethod = LinkTouchMovementMethod.getInstance()

        // Runs only at holder creation, which is enough because the predicate above admits items
        // of a single side to this delegate.
        setupLayout(isFirstTeam)

        bind {
            // A minute of 45 is shown as 45'.
            binding.minute.text = "${item.minute}'"
            // The second player is drawn in gray; a null player sets null text, which clears the
            // view.
            binding.player.text = buildPlayerName(item.player, false, matchSnippetNavigator)
            binding.player2.text = buildPlayerName(item.player2, true, matchSnippetNavigator)
            // Each branch sets visibility and text of score, icon and label itself, because a
            // recycled holder keeps whatever the previous event left in those views.
            when (val event = item.event) {
                is MatchSnippetEventItem.Event.Ball -> bindBall(event)
                is MatchSnippetEventItem.Event.Card -> bindCard(event)
                is MatchSnippetEventItem.Event.Substitution -> bindSubstitution()
            }
        }
    }

// First team events are placed to the left of the minute, second team events to the right.
private fun AdapterDelegateViewBindingViewHolder<MatchSnippetEventItem, ItemMatchSnippetEventBinding>.setupLayout(
    isFirstTeam: Boolean
) {
    val root = binding.root
    val constraintSet = ConstraintSet()
    // Cloning from the live layout keeps the XML constraints and only rewires score, icon and both
    // names; clearing the opposite edge of score and icon stops them being constrained on both
    // sides, so they sit against the minute.
    constraintSet.clone(root)

    if (isFirstTeam) {
        constraintSet.clear(binding.score.id, ConstraintSet.START)
        constraintSet.connect(binding.score.id, ConstraintSet.END, binding.minute.id, ConstraintSet.START)
        constraintSet.clear(binding.icon.id, ConstraintSet.START)
        constraintSet.connect(binding.icon.id, ConstraintSet.END, binding.minute.id, ConstraintSet.START)
        constraintSet.connect(binding.player.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // Names span from the parent edge to the barrier on the minute side, and the gravity set
        // below pushes the text toward the minute.
        constraintSet.connect(binding.player.id, ConstraintSet.END, binding.barrierCellStart.id, ConstraintSet.START)
        constraintSet.connect(binding.player2.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(binding.player2.id, ConstraintSet.END, binding.barrierCellStart.id, ConstraintSet.START)
    } else {
        constraintSet.connect(binding.score.id, ConstraintSet.START, binding.minute.id, ConstraintSet.END)
        constraintSet.clear(binding.score.id, ConstraintSet.END)
        constraintSet.connect(binding.icon.id, ConstraintSet.START, binding.minute.id, ConstraintSet.END)
        constraintSet.clear(binding.icon.id, ConstraintSet.END)
        constraintSet.connect(binding.player.id, ConstraintSet.START, binding.barrierCellEnd.id, ConstraintSet.END)
        constraintSet.connect(binding.player.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(binding.player2.id, ConstraintSet.START, binding.barrierCellEnd.id, ConstraintSet.END)
        constraintSet.connect(binding.player2.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }

    // The cloned set changes nothing until applyTo writes it back to the root layout.
    constraintSet.applyTo(root)

    if (isFirstTeam) {
        binding.player.gravity = Gravity.END
        binding.player2.gravity = Gravity.END
    } else {
        binding.player.gravity = Gravity.START
        binding.player2.gravity = Gravity.START
    }
}

private fun AdapterDelegateViewBindingViewHolder<MatchSnippetEventItem, ItemMatchSnippetEventBinding>.buildPlayerName(
    player: MatchSnippetEventItem.Player?, isSecondPlayer: Boolean, navigator: MatchSnippetNavigator
): CharSequence? {
    // There are three outcomes: a null player gives null; a missing or empty app link gives the
    // plain name; otherwise the name is wrapped in a tappable span.
    if (player == null) {
        return null
    } else if (player.appLinkStr.isNullOrEmpty()) {
        return player.name
    } else {
        return buildSpannedString {
            // For the second player both the normal and the pressed color are the same gray, so a
            // tap shows no color change; the first player uses the link and pressed-link colors.
            val linkColor = if (isSecondPlayer) {
                ContextCompat.getColor(this@buildPlayerName.itemView.context, R.color.match_snippet_gray)
            } else {
                ContextCompat.getColor(this@buildPlayerName.itemView.context, R.color.text_link)
            }
            val pressedColor = if (isSecondPlayer) {
                ContextCompat.getColor(this@buildPlayerName.itemView.context, R.color.match_snippet_gray)
            } else {
                ContextCompat.getColor(this@buildPlayerName.itemView.context, R.color.text_link_press)
            }
            val span = TouchableSpan(
                linkColor, pressedColor, false
            )
            // The cast requires the item view's context to be an Activity; any other context
            // throws ClassCastException when the name is tapped.
            span.setOnTouchCallback { navigator.openApplink(itemView.context as Activity, player.appLinkStr) }

            inSpans(span) { append(player.name) }
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<MatchSnippetEventItem, ItemMatchSnippetEventBinding>.bindBall(
    event: MatchSnippetEventItem.Event.Ball
) {
    with(binding) {
        score.isVisible = true
        // The template always receives team1Score first, whichever side scored.
        score.text = context.getString(R.string.match_snippet_event_score_template, event.team1Score, event.team2Score)
        icon.isGone = true
        // The label shows only for penalties and own goals; for STANDARD it is hidden and its text
        // set to null, so a recycled label keeps no old text.
        label.isVisible = event.type != MatchSnippetEventItem.BallType.STANDARD
        label.text = when (event.type) {
            ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetEventItem.BallType.PENALTY ->
                context.getString(
                    R.string.match_snippet_event_penalty_label
                )
            ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetEventItem.BallType.AUTOGOAL ->
                context.getString(
                    R.string.match_snippet_event_autogoal_label
                )
            ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetEventItem.BallType.STANDARD ->
                null
        }
    }

    setCellStrokeColor(R.color.match_snippet_cell_goal_color)
}

private fun AdapterDelegateViewBindingViewHolder<MatchSnippetEventItem, ItemMatchSnippetEventBinding>.bindCard(
    event: MatchSnippetEventItem.Event.Card
) {
    with(binding) {
        // Score and label are hidden and emptied, so a holder last used for a goal shows nothing
        // stale.
        score.isGone = true
        score.text = null
        icon.isVisible = true
        // Any Card that is not Red gets the yellow icon here and the yellow stroke below.
        val isRed = event is MatchSnippetEventItem.Event.Card.Red
        icon.setImageResource(
            if (isRed) {
                R.drawable.ic_snippet_event_red_card
            } else {
                R.drawable.ic_snippet_event_yellow_card
            }
        )
        label.isGone = true
        label.text = null
    }

    setCellStrokeColor(
        if (event is MatchSnippetEventItem.Event.Card.Red) {
            R.color.match_snippet_cell_redcard_color
        } else {
            R.color.match_snippet_cell_yellowcard_color
        }
    )
}

fun AdapterDelegateViewBindingViewHolder<MatchSnippetEventItem, ItemMatchSnippetEventBinding>.bindSubstitution() {
    with(binding) {
        score.isGone = true
        score.text = null
        icon.isVisible = true
        icon.setImageResource(R.drawable.ic_match_event_substitution)
        label.isGone = true
        label.text = null
    }

    // Substitution cells reuse the yellow card stroke color.
    setCellStrokeColor(R.color.match_snippet_cell_yellowcard_color)
}

private fun AdapterDelegateViewBindingViewHolder<MatchSnippetEventItem, ItemMatchSnippetEventBinding>.setCellStrokeColor(
    @ColorRes colorRes: Int
) {
    // mutate() gives this view its own drawable state, so changing the stroke does not recolor
    // other cells that share the background resource; the cast requires the cell background to be
    // a GradientDrawable, or it throws ClassCastException.
    val cell = binding.cell.background.mutate() as GradientDrawable
    // Width and color are reapplied on every bind, so each event kind overwrites the stroke left
    // by the previous one.
    cell.setStroke(
        context.resources.getDimensionPixelSize(R.dimen.match_snippet_event_cell_stroke_width),
        ContextCompat.getColor(context, colorRes)
    )
}
