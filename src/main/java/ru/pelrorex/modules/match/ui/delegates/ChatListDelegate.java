/*
 * Drives a match chat RecyclerView on top of MatchChatAdapter. It pages older messages in 40 at a
 * time when the user scrolls near the top, and merges live socket messages into the list. Paging
 * relies on two shared flags: loadMoreChatMessages sets loading, and the host answers through
 * addItems, which clears loading and decides whether more pages exist. Adapter events and clicks
 * are forwarded to the host Callback. onCreateView must run before scrolling or socket handling
 * touch the list, and onDestroyView drops the view references.
 */
package ru.pelrorex.modules.match.ui.delegates;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.entities.ChatMessageType;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket;
import ru.pelrorex.modules.match.legacy.ui.adapters.match.MatchChatAdapter;
import ru.pelrorex.modules.match.ui.items.ChatMessageItem;
import ru.pelrorex.modules.match.ui.items.ChatProgressItem;
import ru.pelrorex.modules.match.ui.items.TimestampItem;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.adapter.list.BaseAdapter;

public class ChatListDelegate implements BaseAdapter.OnItemClickListener, MatchChatAdapter.Callback {
	private Callback callback;

	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	private MatchChatAdapter adapter;

	private AuthManager authManager;

	/**
	 * Becomes false once a page returns any number other than 40 chat messages, which stops
	 * further loads.
	 */
	private boolean canLoadNext = true;
	/**
	 * True from a load request until addItems delivers the page; it blocks duplicate requests
	 * while the user keeps scrolling.
	 */
	private boolean loading;

	private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			// Negative dy means the content moved toward the older messages at the top; zero or
			// positive dy goes to the bottom check.
			if (dy < 0) {
				onScrolledUp();
			} else {
				onScrolledDown();
			}
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		}

		void onScrolledUp() {
			int pos = layoutManager.findFirstVisibleItemPosition();
			if (pos == RecyclerView.NO_POSITION) return;
			if (!canLoadNext) return;
			if (loading) return;

			// Loads once the first visible row is within 20 rows of the top. A first visible row
			// of 15 gives -5 and loads; 25 gives 5 and does not.
			pos -= 20;
			if (pos <= 0) {
				loadMoreChatMessages();
				// The progress row is added on a later frame rather than inside the scroll
				// callback, and only if the page has not yet arrived and cleared loading.
				recyclerView.post(() -> {
					if (loading) {
						adapter.addItem(ChatProgressItem.INSTANCE, 0);
					}
				});
			}
		}

		void onScrolledDown() {
			int pos = layoutManager.findLastVisibleItemPosition();
			if (pos == RecyclerView.NO_POSITION) return;

			// Reports reaching the end only when the last row is at least partly visible.
			if (pos == adapter.getItemCount() - 1) {
				// Last item bottom is visible
				callback.onScrolledToEnd();
			}
		}
	};

	public ChatListDelegate(Callback callback, MatchChatAdapter adapter, ImageLoader imageLoader, AuthManager authManager) {
		this.callback = callback;
		this.adapter = adapter;
		this.authManager = authManager;
		// Registering itself as the adapter's callback and click listener is what routes the
		// adapter's vote, share and video events to the host through this class.
		adapter.setCallback(this);
		adapter.setOnItemClickListener(this);
	}

	public void onCreateView(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
		this.recyclerView = recyclerView;
		this.layoutManager = layoutManager;

		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(scrollListener);
	}

	public List<TimestampItem> getItems() {
		return adapter.getItems();
	}

	public void clear() {
		adapter.clear();
	}

	public boolean hasData() {
		return adapter.getItemCount() > 0;
	}

	public void removeLastFakeItem() {
		List<TimestampItem> items = adapter.getItems();
		for (int i = items.size() - 1; i >= 0; i--) {
			// Pending rows carry id -1; only the newest one, searched from the end, is removed.
			if (items.get(i).getId() == -1L) {
				adapter.removeItems(i, 1);
				adapter.findChatDividers(i - 1, 1); // clear divider before deleted element
				break;
			}
		}
	}

	public void addChatMessageItem(ChatMessageItem item) {
		adapter.addChatMessageItem(item);
	}

	public void updateItems(List<TimestampItem> items, @NonNull DiffUtil.DiffResult diffUtilResult) {
		adapter.setItems(items, diffUtilResult);
	}

	public void addItems(List<TimestampItem> items) {
		// Non-message rows such as the progress row are not counted toward the full page of 40.
		canLoadNext = countChatMessageItems(items) == 40;
		// The progress row sits at position 0, so it must be removed before inserting or it would
		// end up between the old and new messages.
		removeProgressBar();
		// The size of the inserted batch, so insertedCount - 1 is the last inserted row and the row
		// after it is the old first row.
		int insertedCount = items.size();
		adapter.insertItems(items, 0);                                      // inserting at the beginning
		adapter.findChatDividers(insertedCount - 1, 1); // and updating two "border" items
		loading = false;
	}


	public void newSocketMessage(ChatPacket.Message message) {
		ChatMessageItem newItem = buildSocketChatItem(recyclerView.getContext(), message, authManager.getId());
		// Messages with an empty user name or empty content yield null and are ignored.
		if (newItem == null) return;
		List<TimestampItem> items = adapter.getItems();
		// A message from someone else replaces an existing row with the same id, scanning newest
		// first; otherwise it is appended.
		if (!newItem.isOwn()) {
			for (int i = items.size() - 1; i >= 0; i--) {
				Item item = items.get(i);
				if (item instanceof ChatMessageItem) {
					if (((ChatMessageItem) item).getId() == message.getId()) {
						items.set(i, newItem);
						return;
					}
				}
			}
			int pos = layoutManager.findLastVisibleItemPosition();
			// Checked before appending because the append raises the item count. With 50 rows and
			// row 49 visible, the list follows the new message; with row 40 as the last visible
			// row, it stays where it is.
			boolean scrollToBottom = pos != RecyclerView.NO_POSITION && pos == adapter.getItemCount() - 1;
			addChatMessageItem(newItem);
			if (scrollToBottom) {
				scrollToEnd();
			}
			return;
		}
		// The user's own echo first replaces the newest pending own row (id -1) with the same
		// text. If none matches, it replaces the newest pending own row of any text. If there is
		// no pending row at all, the message is not added.
		for (int i = items.size() - 1; i >= 0; i--) {
			Item item = items.get(i);
			if (item instanceof ChatMessageItem) {
				ChatMessageItem messageItem = (ChatMessageItem) item;
				if (messageItem.getId() == -1 && messageItem.isOwn() && messageItem.getText().equals(newItem.getText())) {
					items.set(i, newItem);
					adapter.notifyItemChanged(i);
					return;
				}
			}
		}
		for (int i = items.size() - 1; i >= 0; i--) {
			Item item = items.get(i);
			if (item instanceof ChatMessageItem) {
				ChatMessageItem messageItem = (ChatMessageItem) item;
				if (messageItem.getId() == -1 && messageItem.isOwn()) {
					items.set(i, newItem);
					adapter.notifyItemChanged(i);
					return;
				}
			}
		}
	}

	private void loadMoreChatMessages() {
		loading = true;
		// skip is the number of chat messages already shown, so the request asks for the next 40
		// older ones.
		callback.loadMoreChatMessages(countChatMessageItems(adapter.getItems()), 40);
	}

	private static int countChatMessageItems(List<TimestampItem> items) {
		int count = 0;
		for (Item item : items) {
			if (item instanceof ChatMessageItem) {
				count++;
			}
		}
		return count;
	}

	private void removeProgressBar() {
		// Only a progress row at the top is removed; other rows are left alone.
		if (adapter.getItemCount() > 0 && adapter.getItem(0) instanceof ChatProgressItem) {
			adapter.removeItems(0, 1);
		}
	}

	public void onDestroyView() {
		recyclerView = null;
		layoutManager = null;
		// Resetting loading keeps an unanswered request from blocking paging once the view is
		// created again.
		loading = false;
	}

	public void scrollToEnd() {
		// Does nothing while there is no view.
		if (layoutManager != null) layoutManager.scrollToPosition(adapter.getItemCount() - 1);
	}

	@Override
	public void onItemClick(View view, int position, Object item) {
		Item clickedItem = adapter.getItem(position);
		if (clickedItem instanceof ChatMessageItem) {
			ChatMessageItem chatItem = (ChatMessageItem) clickedItem;
			// Tapping someone else's message hands "Author: " to the host as a reply prefix; taps
			// on own messages are ignored.
			if (!chatItem.isOwn()) {
				callback.onChatMessageClicked(chatItem.getAuthor() + ": ");
			}
		}
	}

	public void setMatch(MatchOnline match) {
	}

	@Override
	public void onEventVote(long eventId, ChatMessageType type, boolean result) {
		callback.onEventVote(eventId, type, result);
	}

	@Override
	public void onVotedAlreadyFinished() {
		callback.onVoteAlreadyFinished();
	}

	@Override
	public void onGoalShareClicked(String playerName) {
		callback.onGoalShare(playerName);
	}

	@Override
	public void playVideo(ChatEventMessage.Video video) {
		callback.playVideo(video);
	}

	@Override
	public void onMatchFinishedShareClicked() {
		callback.onMatchFinishedShare();
	}

	public interface Callback {

		void loadMoreChatMessages(int skip, int count);

		void onChatMessageClicked(String reply);

		void onEventVote(long eventId, ChatMessageType type, boolean result);

		void onVoteAlreadyFinished();

		void onGoalShare(String playerName);

		void playVideo(ChatEventMessage.Video video);

		void onScrolledToEnd(); // scrolled to end of available chat messages

		void onMatchFinishedShare();
	}

	private static ChatMessageItem buildSocketChatItem(Context context, ChatPacket.Message message, long userId) {
		if (StringUtils.emptyOrNull(message.getUserName()) || StringUtils.emptyOrNull(message.getContent())) {
			return null;
		}

		// A message counts as own only when the current user id is positive and equals the sender
		// id.
		boolean isOwn = userId > 0 && message.getUserId() == userId;
		// The packet time is multiplied by 1000 as a long, turning seconds into milliseconds
		// without int overflow.
		String time = DateTimeUtils.formatChatMessageTime(context, message.getTimestamp() * 1000L);

		return new ChatMessageItem(message, time, isOwn);
	}
}
