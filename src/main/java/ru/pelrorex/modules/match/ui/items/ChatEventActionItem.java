/*
 * A chat row for an in-game action that picks one of two view types from the event's type, so an
 * adapter can tell goals from other actions.
 */
package ru.pelrorex.modules.match.ui.items;

import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItem;

/** A game action (card, penalty, substitution, goal) in the chat; goals have their own view type. */
public class ChatEventActionItem extends ChatEventItem {

	public static final int VIEW_TYPE_ACTION = 11;
	public static final int VIEW_TYPE_GOAL = 12;

	public ChatEventActionItem(ChatEventMessage chatEventMessage, MatchOnline matchOnline, Boolean userVote, boolean voteFinished) {
		super(chatEventMessage, matchOnline, userVote, voteFinished);
	}

	@Override
	public int getViewType() {
		// isGoal decides the type: a goal gives 12 and anything else gives 11, and both differ
		// from the plain text row's 10.
		return getChatEventMessage().getType().isGoal() ? VIEW_TYPE_GOAL : VIEW_TYPE_ACTION;
	}
}
