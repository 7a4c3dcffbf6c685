/*
 * Drives the two vote controls of a chat event card for whichever holder owns the views. bind
 * stores the item and shows both counts and which thumb the user chose. A tap on an icon or its
 * count calls onVote, which reads the stored item and either passes a vote to Callback, reports a
 * closed vote, or ignores the tap.
 */
package ru.pelrorex.modules.match.ui.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.entities.ChatMessageType;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItem;

/**
 * The "fair / unfair" vote of a chat event card: thumbs up and down with their counts. The
 * chosen thumb is shown black; after a vote, or once voting has closed, taps do not vote again.
 */
public class ChatEventVoteDelegate {

	private final ImageView goodIcon;
	private final TextView goodText;
	private final ImageView badIcon;
	private final TextView badText;
	private final Callback callback;

	private ChatEventItem item;

	public ChatEventVoteDelegate(View itemView, Callback callback) {
		this.callback = callback;
		goodIcon = itemView.findViewById(R.id.vote_good_icon);
		goodText = itemView.findViewById(R.id.vote_good_text);
		badIcon = itemView.findViewById(R.id.vote_bad_icon);
		badText = itemView.findViewById(R.id.vote_bad_text);

		// The icon and the count of one side share a listener, so tapping either one votes the
		// same way.
		View.OnClickListener good = view -> onVote(true);
		View.OnClickListener bad = view -> onVote(false);
		if (goodIcon != null) goodIcon.setOnClickListener(good);
		if (goodText != null) goodText.setOnClickListener(good);
		if (badIcon != null) badIcon.setOnClickListener(bad);
		if (badText != null) badText.setOnClickListener(bad);
	}

	public void bind(ChatEventItem item) {
		this.item = item;
		ChatEventMessage message = item.getChatEventMessage();
		// Null means the user has not voted, TRUE means a vote for good and FALSE a vote for bad.
		Boolean vote = item.getUserVote();

		if (goodText != null) goodText.setText(String.valueOf(message.getVotesGood()));
		if (badText != null) badText.setText(String.valueOf(message.getVotesBad()));
		if (goodIcon != null) {
			// Boolean.TRUE.equals tolerates a null vote, so with no vote both thumbs are grey.
			goodIcon.setImageResource(Boolean.TRUE.equals(vote) ? R.drawable.ic_chat_thumbs_up_black : R.drawable.ic_chat_thumbs_up_grey);
		}
		if (badIcon != null) {
			badIcon.setImageResource(Boolean.FALSE.equals(vote) ? R.drawable.ic_chat_thumbs_down_black : R.drawable.ic_chat_thumbs_down_grey);
		}
	}

	private void onVote(boolean result) {
		// Ignores taps before bind, without a callback, or after the user has already voted. The
		// already-voted check comes first, so a user who has voted and taps a closed vote gets no
		// message.
		if (item == null || callback == null || item.getUserVote() != null) return;
		if (item.isVoteFinished()) {
			callback.onVotedAlreadyFinished();
			return;
		}
		// The event's type goes along with the vote, taken from the bound message.
		ChatMessageType type = item.getChatEventMessage().getType();
		callback.onEventVote(item.getId(), type, result);
	}

	public interface Callback {
		/** A vote on the event with the given id; true for "fair". */
		void onEventVote(long eventId, ChatMessageType type, boolean result);

		void onVotedAlreadyFinished();
	}
}
