/*
 * The base chat row for a broadcast event, keyed by the event's id and timestamp. The action and
 * finished rows extend it and change only the view type.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.ui.items.TimestampItem;

/**
 * A broadcast event in the chat, with the user's vote on it: null when not voted, true for
 * "fair", false for "unfair". Voting is closed once the match has ended.
 */
public class ChatEventItem extends TimestampItem {

	public static final int VIEW_TYPE_TEXT = 10;

	private final ChatEventMessage chatEventMessage;
	private final MatchOnline matchOnline;
	private final Boolean userVote;
	/**
	 * ChatEventItemBuilder sets this to true once more than an hour has passed since the match
	 * ended; being final, it never changes for this row.
	 */
	private final boolean voteFinished;

	public ChatEventItem(ChatEventMessage chatEventMessage, MatchOnline matchOnline, Boolean userVote, boolean voteFinished) {
		// The event's id and timestamp become the row's, so rows are ordered by the event time.
		super(chatEventMessage.getId(), chatEventMessage.getTimestamp());
		this.chatEventMessage = chatEventMessage;
		this.matchOnline = matchOnline;
		this.userVote = userVote;
		this.voteFinished = voteFinished;
	}

	public ChatEventMessage getChatEventMessage() {
		return chatEventMessage;
	}

	public MatchOnline getMatchOnline() {
		return matchOnline;
	}

	public Boolean getUserVote() {
		return userVote;
	}

	public boolean isVoteFinished() {
		return voteFinished;
	}

	@Override
	public int getViewType() {
		return VIEW_TYPE_TEXT;
	}
}
