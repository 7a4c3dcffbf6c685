/*
 * Posts one message to one match's chat through ChatApi and returns the api's answer unchanged.
 * withParams must come before run. Until then the match id is 0 and the message is null, and those
 * are the values that would be sent.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import javax.inject.Inject;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.services.ChatApi;

/**
 * Sends a message to the match chat; the result tells whether the server took it.
 */
public class SendChatMessageTask extends TaskBase<Boolean> {

	private final ChatApi api;

	private long matchId;
	private String message;

	@Inject
	public SendChatMessageTask(ChatApi api) {
		this.api = api;
	}

	public SendChatMessageTask withParams(long matchId, String message) {
		this.matchId = matchId;
		this.message = message;
		return this;
	}

	@Override
	protected BaseEvent<Boolean> buildEvent() {
		return new Event();
	}

	@Override
	public Boolean run(TaskContext context) throws Exception {
		// A false answer is returned, not thrown, so callers must check the value themselves.
		return api.send(matchId, message);
	}

	public static class Event extends BaseEvent<Boolean> {}
}
