/*
 * Turns one broadcast event into a chat row and attaches the user's vote and whether voting has
 * closed. Only MATCH_END gets the finished card, and only TEXT or MATCH_START get the plain row.
 * Every other type gets the action row.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.entities.ChatMessageType;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.ui.items.ChatEventActionItem;
import ru.pelrorex.modules.match.ui.items.TimestampItem;
import ru.pelrorex.modules.match.ui.util.ChatHelper;
import ru.pelrorex.modules.storage.model.match.ChatEventUserVote;

/**
 * Picks the chat row for a broadcast event: the finished card for the match end, an action card
 * for cards, penalties, substitutions and goals, plain text otherwise.
 */
public class ChatEventItemBuilder {

	/** Votes stay open this long after the final whistle. */
	static final long VOTE_AFTER_END_MILLIS = TimeUnit.HOURS.toMillis(1);

	private final Context context;

	@Inject
	public ChatEventItemBuilder(Context context) {
		this.context = context;
	}

	public TimestampItem build(ChatEventMessage message, MatchOnline matchOnline, List<ChatEventUserVote> votes, Long matchEndedTime) {
		Boolean userVote = ChatHelper.findVote(votes, message.getId());
		// The clock is read on each call, so the same inputs can give an open vote now and a
		// closed one later.
		boolean voteFinished = isVoteFinished(matchEndedTime, System.currentTimeMillis());
		ChatMessageType type = message.getType();
		if (type == ChatMessageType.MATCH_END) {
			return new ChatEventFinishedItem(message, matchOnline, userVote, voteFinished);
		}
		if (type == ChatMessageType.TEXT || type == ChatMessageType.MATCH_START) {
			return new ChatEventItem(message, matchOnline, userVote, voteFinished);
		}
		return new ChatEventActionItem(message, matchOnline, userVote, voteFinished);
	}

	static boolean isVoteFinished(Long matchEndedTime, long now) {
		// A null end time means the match is still running, so voting stays open. The gap must
		// exceed one hour strictly: if the match ended at 1000 and now is 3601000, the gap equals
		// 3600000 and votes stay open, but one millisecond later they close.
		return matchEndedTime != null && now - matchEndedTime > VOTE_AFTER_END_MILLIS;
	}
}
