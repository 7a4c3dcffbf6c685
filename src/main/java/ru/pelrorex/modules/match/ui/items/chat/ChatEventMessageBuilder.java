/*
 * Converts broadcast DTO messages into ChatEventMessage entities. buildOne maps a single message
 * field by field, and build maps a whole list and sorts it by timestamp.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.match.api.model.team.ChatBroadcastDTO;
import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.entities.ChatMessageType;

/**
 * Turns the broadcast's messages into chat events, oldest first, with times in milliseconds.
 */
public class ChatEventMessageBuilder {

	@Inject
	public ChatEventMessageBuilder() {
	}

	public List<ChatEventMessage> build(List<ChatBroadcastDTO.Message> messages) {
		List<ChatEventMessage> result = new ArrayList<>(messages.size());
		for (ChatBroadcastDTO.Message message : messages) {
			result.add(buildOne(message));
		}
		// Collections.sort is stable, so events with the same timestamp keep the order the server
		// sent them.
		Collections.sort(result, (left, right) -> Long.compare(left.getTimestamp(), right.getTimestamp()));
		return result;
	}

	public ChatEventMessage buildOne(ChatBroadcastDTO.Message message) {
		ChatEventMessage event = new ChatEventMessage();
		event.setId(message.getId());
		// Converts seconds to milliseconds, so 90 becomes 90000.
		event.setTimestamp(message.getTime() * 1000L);
		event.setType(ChatMessageType.byServerName(message.getType()));
		event.setMinute(message.getMinute());
		event.setText(message.getText());
		event.setFirstPlayer(message.getFirstPlayer());
		event.setSecondPlayer(message.getSecondPlayer());
		event.setTeam(message.getTeam());
		// Without a poll, the vote counts are left unset on the event.
		if (message.getPoll() != null) {
			event.setVotesGood(message.getPoll().getYes());
			event.setVotesBad(message.getPoll().getNo());
		}
		// A video is attached only when its URL is present, and the thumbnail may still be null.
		if (message.getVideo() != null && message.getVideo().getUrl() != null) {
			event.setVideo(new ChatEventMessage.Video(message.getVideo().getUrl(), message.getVideo().getThumbnail()));
		}
		return event;
	}
}
