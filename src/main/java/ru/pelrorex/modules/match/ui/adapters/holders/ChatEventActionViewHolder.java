/*
 * Fills one chat card for a match event: bindData keeps the item, takes its ChatEventMessage and
 * sets the icon, a minute-and-player line, an optional second player line and an optional text
 * line, then hands the item to a ChatEventVoteDelegate built over the same view. Each view is
 * looked up once in the constructor and skipped when null, so a layout lacking one of them still
 * binds.
 */
package ru.pelrorex.modules.match.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.ui.delegates.ChatEventVoteDelegate;
import ru.pelrorex.modules.match.ui.items.ChatEventActionItem;
import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * A game action card of the chat: an icon for the kind of action, the minute with the first
 * player, the second player (substitutions) and the vote on the referee's decision.
 */
public class ChatEventActionViewHolder extends BaseItemHolder<ChatEventActionItem> {

	/**
	 * Replaced on every bind and readable by subclasses.
	 */
	protected ChatEventActionItem eventItem;

	private final ImageView icon;
	private final TextView timeAndFirstPlayer;
	private final TextView secondPlayer;
	private final TextView text;
	private final ChatEventVoteDelegate voteDelegate;

	public ChatEventActionViewHolder(View itemView, ChatEventVoteDelegate.Callback voteCallback) {
		super(itemView);
		icon = itemView.findViewById(R.id.event_icon);
		timeAndFirstPlayer = itemView.findViewById(R.id.time_and_first_player);
		secondPlayer = itemView.findViewById(R.id.second_player);
		text = itemView.findViewById(R.id.text);
		// Built once per holder over the same itemView and callback, and rebound with each new
		// item at the end of bindData.
		voteDelegate = new ChatEventVoteDelegate(itemView, voteCallback);
	}

	@Override
	public void bindData(ChatEventActionItem eventActionItem) {
		eventItem = eventActionItem;
		ChatEventMessage message = eventActionItem.getChatEventMessage();

		if (icon != null) {
			icon.setImageResource(iconOf(message));
		}
		if (timeAndFirstPlayer != null) {
			// The minute is formatted and followed by a space only when present; example: minute
			// and player present gives the formatted minute, a space and the name, no minute gives
			// just the name, and no player gives the minute with its trailing space.
			String minute = StringUtils.emptyOrNull(message.getMinute()) ? "" : StringUtils.formatMinutes(message.getMinute()) + " ";
			String player = message.getFirstPlayer() == null ? "" : message.getFirstPlayer();
			timeAndFirstPlayer.setText(minute + player);
		}
		if (secondPlayer != null) {
			// Visibility and text are both set on every bind, so a recycled card that showed a
			// second player hides that line when the new message has none.
			boolean hasSecond = !StringUtils.emptyOrNull(message.getSecondPlayer());
			secondPlayer.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
			secondPlayer.setText(message.getSecondPlayer());
		}
		if (text != null) {
			// Same pattern as the second player: empty or null text hides the line rather than
			// leaving the old text.
			boolean hasText = !StringUtils.emptyOrNull(message.getText());
			text.setVisibility(hasText ? View.VISIBLE : View.GONE);
			text.setText(message.getText());
		}
		voteDelegate.bind(eventActionItem);
	}

	/**
	 * Cards and substitutions get their own icons and every other type falls back to the attention
	 * icon; a null type would throw, since a Java switch on a null enum raises
	 * NullPointerException.
	 */
	private static int iconOf(ChatEventMessage message) {
		switch (message.getType()) {
			case YELLOW_CARD:
				return R.drawable.ic_match_event_yellow_card;
			case RED_CARD:
				return R.drawable.ic_match_event_red_card;
			case SUBSTITUTION:
				return R.drawable.ic_match_event_substitution;
			default:
				return R.drawable.ic_match_event_attention;
		}
	}
}
