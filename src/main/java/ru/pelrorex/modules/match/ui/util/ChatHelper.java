/*
 * Static rules for the match chat list, with no state of their own. Rows sort by timestamp, and
 * chat messages take their divider flag from the next row. The match end time and the user's
 * stored votes are looked up while rows are built, and findDiffResult lets the adapter apply only
 * the changes.
 */
package ru.pelrorex.modules.match.ui.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Comparator;
import java.util.List;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.entities.ChatMessageType;
import ru.pelrorex.modules.match.ui.items.ChatMessageItem;
import ru.pelrorex.modules.match.ui.items.TimestampItem;
import ru.pelrorex.modules.storage.model.match.ChatEventUserVote;
import ru.pelrorex.modules.storage.model.match.ChatEventUserVote_Table;

/**
 * Rules of the match chat list: ordering, dividers between messages, the end of voting and the
 * diff between two lists.
 */
public final class ChatHelper {

	/**
	 * Long.compare avoids the overflow of subtracting timestamps; equal times compare as 0.
	 */
	private static final Comparator<TimestampItem> CHAT_COMPARATOR = (left, right) -> Long.compare(left.getTimestamp(), right.getTimestamp());

	private ChatHelper() {
	}

	/** Orders chat rows by time, oldest first. */
	public static Comparator<TimestampItem> getChatComparator() {
		return CHAT_COMPARATOR;
	}

	/** The time of the "match end" event, or null while the match goes on. */
	@Nullable
	public static Long findMatchEndedTime(List<ChatEventMessage> events) {
		// A null list counts as having no end event; if there are several, the first MATCH_END
		// wins.
		if (events == null) return null;
		for (ChatEventMessage event : events) {
			if (event.getType() == ChatMessageType.MATCH_END) {
				return event.getTimestamp();
			}
		}
		return null;
	}

	/** The votes this user cast on the events of the match. */
	@NonNull
	public static List<ChatEventUserVote> loadVotedChatEvents(long matchId) {
		// A synchronous DBFlow query that runs on the calling thread.
		return SQLite.select()
				.from(ChatEventUserVote.class)
				.where(ChatEventUserVote_Table.matchId.eq(matchId))
				.queryList();
	}

	/** The user's vote on the event, or null when not voted. */
	@Nullable
	public static Boolean findVote(List<ChatEventUserVote> votes, long eventId) {
		if (votes == null) return null;
		for (ChatEventUserVote vote : votes) {
			if (vote.getEventId() == eventId) {
				// Only the first vote stored for an event id counts.
				return vote.isResult();
			}
		}
		return null;
	}

	/**
	 * A chat message shows a divider below it when the next row is also a chat message; the last
	 * row never has one.
	 */
	public static void findChatDividers(List<? extends Item> items) {
		findChatDividers(items, 0, items.size());
	}

	/** Recalculates the dividers of the rows from position to position + count - 1. */
	public static void findChatDividers(List<? extends Item> items, int position, int count) {
		// Clamps the range to the list: position 3 and count 10 on 5 rows updates rows 3 and 4
		// only.
		int end = Math.min(items.size(), position + count);
		for (int i = Math.max(0, position); i < end; i++) {
			Item item = items.get(i);
			if (item instanceof ChatMessageItem) {
				// The check looks one row past the range, but rows before position are not
				// touched, so after an insert the caller must include the row above it in the
				// range.
				boolean nextIsMessage = i + 1 < items.size() && items.get(i + 1) instanceof ChatMessageItem;
				((ChatMessageItem) item).setShowDivider(nextIsMessage);
			}
		}
	}

	/** The changes from the old list to the new one; rows are the same when ids and types match. */
	public static DiffUtil.DiffResult findDiffResult(List<? extends TimestampItem> oldItems, List<? extends TimestampItem> newItems) {
		return DiffUtil.calculateDiff(new DiffUtil.Callback() {
			@Override
			public int getOldListSize() {
				return oldItems.size();
			}

			@Override
			public int getNewListSize() {
				return newItems.size();
			}

			@Override
			public boolean areItemsTheSame(int oldPosition, int newPosition) {
				TimestampItem oldItem = oldItems.get(oldPosition);
				TimestampItem newItem = newItems.get(newPosition);
				// Matching the view types as well keeps apart rows of different kinds that share
				// an id.
				return oldItem.getId() == newItem.getId() && oldItem.getViewType() == newItem.getViewType();
			}

			@Override
			public boolean areContentsTheSame(int oldPosition, int newPosition) {
				// Rests on each row class's equals; without an override, every rebuilt row counts
				// as changed.
				return oldItems.get(oldPosition).equals(newItems.get(newPosition));
			}
		});
	}
}
