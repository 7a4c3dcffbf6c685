/*
 * Holds one user message of the match chat: the author, the text, the display time already
 * formatted, and whether the current user wrote it. The own flag picks view type 1 or 2, and id -1
 * marks a message the server has not yet confirmed. Three mutable flags, for the divider and two
 * animations, are set after construction.
 */
package ru.pelrorex.modules.match.ui.items;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket;

/**
 * A user's chat message. A message sent from this device is shown at once with id -1 (and looks
 * inactive) until the server confirms it.
 */
public class ChatMessageItem extends TimestampItem {

	public static final int VIEW_TYPE_OWN = 1;
	public static final int VIEW_TYPE_OTHER = 2;

	private final String author;
	private final String text;
	private final String time;
	private final boolean own;
	private boolean showDivider;
	private boolean startScaleAnimation;
	private boolean startShakingAnimation;

	/** A message from the socket or the chat page; its timestamp comes in seconds. */
	public ChatMessageItem(ChatPacket.Message message, String time, boolean isOwn) {
		// Seconds become milliseconds here, so 90 becomes 90000 and the row sorts alongside items
		// whose timestamps are in milliseconds.
		this(message.getId(), message.getUserName(), message.getContent(), message.getTimestamp() * 1000L, time, isOwn);
	}

	public ChatMessageItem(long id, String author, String text, long timestamp, String time, boolean isOwn) {
		super(id, timestamp);
		this.author = author;
		this.text = text;
		this.time = time;
		this.own = isOwn;
	}

	public String getAuthor() {
		return author;
	}

	public String getText() {
		return text;
	}

	public String getTime() {
		return time;
	}

	/** "Author: text" with the author in bold. */
	public CharSequence getContent() {
		// The bold span covers the author and ": " from 0 to the current length, and
		// EXCLUSIVE_EXCLUSIVE keeps text appended after it plain. For author "Ann" and text "hi"
		// the result is "Ann: hi" with the first five characters bold. A null author yields only
		// the unbolded text, and both null give an empty builder.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		if (author != null) {
			builder.append(author).append(": ");
			builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		if (text != null) {
			builder.append(text);
		}
		return builder;
	}

	public boolean isOwn() {
		return own;
	}

	/** Confirmed by the server. */
	public boolean isActive() {
		return id != -1L;
	}

	public boolean showDivider() {
		return showDivider;
	}

	public void setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
	}

	public boolean isStartScaleAnimation() {
		return startScaleAnimation;
	}

	public void setStartScaleAnimation(boolean startScaleAnimation) {
		this.startScaleAnimation = startScaleAnimation;
	}

	public boolean isStartShakingAnimation() {
		return startShakingAnimation;
	}

	public void setStartShakingAnimation(boolean startShakingAnimation) {
		this.startShakingAnimation = startShakingAnimation;
	}

	@Override
	public int getViewType() {
		return own ? VIEW_TYPE_OWN : VIEW_TYPE_OTHER;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ChatMessageItem)) return false;
		ChatMessageItem that = (ChatMessageItem) o;
		// The divider flag takes part, so two otherwise identical items differ when only that flag
		// differs; the animation flags do not take part. hashCode uses only fields that equals
		// also compares, so equal items always share a hash.
		return id == that.id && timestamp == that.timestamp && own == that.own && showDivider == that.showDivider
				&& java.util.Objects.equals(author, that.author) && java.util.Objects.equals(text, that.text);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(id, timestamp, author, text);
	}
}
