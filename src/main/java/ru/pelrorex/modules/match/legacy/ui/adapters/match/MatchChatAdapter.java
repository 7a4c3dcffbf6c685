/*
 * Shows the match chat in a RecyclerView over the items list kept by BaseAdapter. getItemViewType
 * reads each item's view type, and onCreateViewHolder picks the layout and holder for it. Every
 * holder except the text and progress rows receives the shared Callback, so setCallback has to
 * come before rows are created. onBindViewHolder dispatches on the holder's class and casts the
 * item to the matching type. Items change either one message at a time through addChatMessageItem,
 * which also recomputes dividers at the join, or as a whole list with a diff computed by the
 * caller.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.databinding.ItemChatEventFinishedBinding;
import ru.pelrorex.modules.match.databinding.ItemChatEventTextBinding;
import ru.pelrorex.modules.match.ui.adapters.holders.ChatEventActionViewHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.ChatEventFinishedViewHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.ChatEventGoalViewHolder;
import ru.pelrorex.modules.match.ui.adapters.holders.chat.ChatMessageViewHolder;
import ru.pelrorex.modules.match.ui.delegates.ChatEventVoteDelegate;
import ru.pelrorex.modules.match.ui.items.ChatEventActionItem;
import ru.pelrorex.modules.match.ui.items.ChatMessageItem;
import ru.pelrorex.modules.match.ui.items.ChatProgressItem;
import ru.pelrorex.modules.match.ui.items.TimestampItem;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventFinishedItem;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItem;
import ru.pelrorex.modules.match.ui.util.ChatHelper;
import ru.pelrorex.modules.utils.ui.adapter.list.BaseAdapter;

/**
 * The rows of the match chat: own and other users' messages, broadcast events (text, actions,
 * goals, the finished card) and the loading row on top.
 */
public class MatchChatAdapter extends BaseAdapter<TimestampItem> {

	private final LayoutInflater inflater;
	/**
	 * Null until setCallback is called; holders created before then keep the null they were given.
	 */
	private Callback callback;

	public MatchChatAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).getViewType();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case ChatMessageItem.VIEW_TYPE_OWN:
			case ChatMessageItem.VIEW_TYPE_OTHER: {
				// Own and other users' messages share ChatMessageViewHolder and differ only in
				// layout. Only these rows get the base adapter's item click listener.
				int layout = viewType == ChatMessageItem.VIEW_TYPE_OWN ? R.layout.item_chat_message_own : R.layout.item_chat_message_other;
				RecyclerView.ViewHolder holder = new ChatMessageViewHolder(inflater.inflate(layout, parent, false), callback);
				setOnItemClickListenerInViewHolder(holder);
				return holder;
			}
			case ChatEventActionItem.VIEW_TYPE_ACTION:
				return new ChatEventActionViewHolder(inflater.inflate(R.layout.item_chat_event_action, parent, false), callback);
			case ChatEventActionItem.VIEW_TYPE_GOAL:
				// The same callback object fills two of the holder's parameters, which works
				// because Callback extends several holder interfaces.
				return new ChatEventGoalViewHolder(inflater.inflate(R.layout.item_chat_event_goal, parent, false), callback, callback);
			case ChatEventFinishedItem.VIEW_TYPE:
				return new ChatEventFinishedViewHolder(
						ItemChatEventFinishedBinding.bind(inflater.inflate(R.layout.item_chat_event_finished, parent, false)),
						callback, callback);
			case ChatEventItem.VIEW_TYPE_TEXT:
				return new TextEventHolder(ItemChatEventTextBinding.bind(inflater.inflate(R.layout.item_chat_event_text, parent, false)));
			// The progress type and any unknown type both get a centered ProgressBar in a
			// full-width frame built in code, so an unexpected view type shows a spinner instead
			// of failing.
			case ChatProgressItem.VIEW_TYPE:
			default: {
				FrameLayout frame = new FrameLayout(parent.getContext());
				frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				ProgressBar progressBar = new ProgressBar(parent.getContext());
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.gravity = android.view.Gravity.CENTER;
				frame.addView(progressBar, params);
				// An anonymous holder, because the spinner needs no binding.
				return new RecyclerView.ViewHolder(frame) { };
			}
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		TimestampItem item = items.get(position);
		// A holder whose class matches none of these checks, such as the progress row, is left as
		// it was created.
		if (holder instanceof ChatMessageViewHolder) {
			((ChatMessageViewHolder) holder).bindData((ChatMessageItem) item);
		} else if (holder instanceof ChatEventActionViewHolder) {
			((ChatEventActionViewHolder) holder).bindData((ChatEventActionItem) item);
		} else if (holder instanceof ChatEventFinishedViewHolder) {
			((ChatEventFinishedViewHolder) holder).bindData((ChatEventFinishedItem) item);
		} else if (holder instanceof TextEventHolder) {
			((TextEventHolder) holder).bind((ChatEventItem) item);
		}
	}

	/** Appends a message at the bottom and redraws the divider of the row above it. */
	public void addChatMessageItem(ChatMessageItem item) {
		addItem(item);
		// With 10 rows after the add, this covers rows 8 and 9. For the first message the start is
		// -1, which findChatDividers clamps to 0, so only the new row is handled.
		findChatDividers(items.size() - 2, 2);
	}

	/** Recalculates the dividers of count rows from position and redraws them. */
	public void findChatDividers(int position, int count) {
		// Nothing to do when the list is missing or empty.
		if (items == null || items.isEmpty()) return;
		int start = Math.max(0, position);
		// Clamping keeps the range inside the list. Position 8 with count 5 on 10 rows becomes
		// rows 8 to 9, and a range wholly outside the list leaves start >= end and returns early.
		int end = Math.min(items.size(), position + count);
		if (start >= end) return;
		// ChatHelper computes the dividers for this start and count; the notify then makes exactly
		// those rows rebind so the change shows.
		ChatHelper.findChatDividers(items, start, end - start);
		notifyItemRangeChanged(start, end - start);
	}

	/** Takes the new list and applies the precomputed diff to the view. */
	public void setItems(List<TimestampItem> newItems, DiffUtil.DiffResult diffResult) {
		// The list is taken by reference, not copied, so later changes to newItems change the
		// adapter's data without notifying it. diffResult must describe the change from the
		// previous items to newItems, because dispatchUpdatesTo only replays the inserts, removes,
		// moves and changes it recorded.
		this.items = newItems;
		diffResult.dispatchUpdatesTo(this);
	}

	/**
	 * Holder for plain text events; it binds only the message text.
	 */
	static class TextEventHolder extends RecyclerView.ViewHolder {
		private final ItemChatEventTextBinding binding;

		TextEventHolder(ItemChatEventTextBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		void bind(ChatEventItem item) {
			binding.text.setText(item.getChatEventMessage().getText());
		}
	}

	/**
	 * Joins the callback interfaces of all the chat holders, so the single object given to
	 * setCallback serves every row type.
	 */
	public interface Callback extends ChatEventVoteDelegate.Callback, ChatEventGoalViewHolder.Callback,
			ChatEventFinishedViewHolder.Callback, ChatMessageViewHolder.Callback {
	}
}
