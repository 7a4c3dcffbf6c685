/*
 * Turns one page of raw chat messages into ChatMessageItem rows for the current user. Each message
 * gets its time formatted and an own flag. The list is then sorted with ChatHelper's comparator,
 * and only after that are dividers computed on the sorted order.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket;
import ru.pelrorex.modules.match.ui.items.ChatMessageItem;
import ru.pelrorex.modules.match.ui.items.TimestampItem;
import ru.pelrorex.modules.match.ui.util.ChatHelper;
import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * Builds the rows of a chat page: messages without an author or text are skipped, the rest are
 * sorted oldest first and get their dividers. The returned list is mutable.
 */
public class TimestampItemsBuilder {

	private final Context context;
	private final AuthManager authManager;

	@Inject
	public TimestampItemsBuilder(Context context, AuthManager authManager) {
		this.context = context;
		this.authManager = authManager;
	}

	public List<TimestampItem> build(List<ChatPacket.Message> messages) {
		long userId = authManager.getId();
		List<TimestampItem> items = new ArrayList<>(messages.size());
		for (ChatPacket.Message message : messages) {
			if (message == null || StringUtils.emptyOrNull(message.getUserName()) || StringUtils.emptyOrNull(message.getContent())) {
				continue;
			}
			// Requiring a positive current id means that when the id is zero or negative no
			// message is marked own, not even one whose user id matches it.
			boolean isOwn = userId > 0 && message.getUserId() == userId;
			// The server time is in seconds, so 90 becomes 90000 ms before formatting.
			String time = DateTimeUtils.formatChatMessageTime(context, message.getTimestamp() * 1000L);
			items.add(new ChatMessageItem(message, time, isOwn));
		}
		Collections.sort(items, ChatHelper.getChatComparator());
		ChatHelper.findChatDividers(items);
		return items;
	}
}
