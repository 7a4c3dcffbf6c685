/*
 * The chat row for the end of a match, which ChatEventItemBuilder builds for MATCH_END events. It
 * keeps the event, match and vote data of ChatEventItem.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;

/** The "match finished" card: the final score, the vote on the match and a share action. */
public class ChatEventFinishedItem extends ChatEventItem {

	/**
	 * Differs from the text, action and goal types 10, 11 and 12.
	 */
	public static final int VIEW_TYPE = 13;

	public ChatEventFinishedItem(ChatEventMessage chatEventMessage, MatchOnline matchOnline, Boolean userVote, boolean voteFinished) {
		super(chatEventMessage, matchOnline, userVote, voteFinished);
	}

	@Override
	public int getViewType() {
		return VIEW_TYPE;
	}
}
