/*
 * One shared loading row for the chat.
 */
package ru.pelrorex.modules.match.ui.items;

/** The loading row shown on top of the chat while older messages load. */
public final class ChatProgressItem extends TimestampItem {

	public static final int VIEW_TYPE = 4;

	public static final ChatProgressItem INSTANCE = new ChatProgressItem();

	private ChatProgressItem() {
		// Id -2 keeps it apart from pending messages at -1, and Long.MIN_VALUE puts it first in
		// any ascending timestamp order.
		super(-2, Long.MIN_VALUE);
	}

	@Override
	public int getViewType() {
		return VIEW_TYPE;
	}
}
