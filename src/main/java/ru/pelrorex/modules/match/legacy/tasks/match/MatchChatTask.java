/*
 * Fetches one page of a match's chat through ChatApi and turns its messages into timestamp rows
 * with a TimestampItemsBuilder made in the constructor. Callers set the match and page window with
 * withParams before running, because run only reads the fields, so the call order is withParams,
 * then run.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket;
import ru.pelrorex.modules.match.legacy.api.model.chat.MatchChat;
import ru.pelrorex.modules.match.legacy.api.services.ChatApi;
import ru.pelrorex.modules.match.ui.items.TimestampItem;
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder;

/**
 * Loads a page of the match chat and builds its rows, oldest first.
 */
public class MatchChatTask extends TaskBase<List<TimestampItem>> {

	private final ChatApi api;
	private final TimestampItemsBuilder itemsBuilder;

	private long matchId;
	private int from;
	/**
	 * Page size used when withParams is never called; in that case matchId and from stay 0.
	 */
	private int count = 40;

	@Inject
	public MatchChatTask(Context context, ChatApi api, AuthManager authManager) {
		this.api = api;
		// The builder is created here rather than injected, from the context and auth manager
		// passed in.
		this.itemsBuilder = new TimestampItemsBuilder(context, authManager);
	}

	public MatchChatTask withParams(long matchId, int from, int count) {
		this.matchId = matchId;
		this.from = from;
		this.count = count;
		return this;
	}

	@Override
	protected BaseEvent<List<TimestampItem>> buildEvent() {
		return new Event();
	}

	@Override
	public List<TimestampItem> run(TaskContext context) throws Exception {
		MatchChat chat = api.get(matchId, from, count);
		ChatPacket.Message[] messages = chat.getMessages();
		// A null message array becomes an empty ArrayList. Otherwise Arrays.asList wraps the array
		// as a fixed-size list, so the builder then gets a list it cannot add to or remove from.
		List<ChatPacket.Message> list = messages == null ? new ArrayList<>() : Arrays.asList(messages);
		return itemsBuilder.build(list);
	}

	public static class Event extends BaseEvent<List<TimestampItem>> {}
}
