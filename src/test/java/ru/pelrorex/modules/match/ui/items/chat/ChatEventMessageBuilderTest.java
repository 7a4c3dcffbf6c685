/*
 * Parses a fixed broadcast JSON with Gson into ChatBroadcastDTO and runs its messages through
 * ChatEventMessageBuilder, then checks order, timestamp scaling and the fields each type carries.
 * The JSON lists the events as 2, 1, 3, so any sorting is visible. Its third event has a type the
 * builder does not know.
 */
package ru.pelrorex.modules.match.ui.items.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

import ru.pelrorex.modules.match.api.model.team.ChatBroadcastDTO;
import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.entities.ChatMessageType;

/** The broadcast's events become chat events oldest first, with times in milliseconds. */
public class ChatEventMessageBuilderTest {

    /**
     * Times are in seconds: event 2 is 600 s after event 1 and event 3 is 300 s after event 2, so
     * oldest first gives ids 1, 2, 3.
     */
    private static final String BROADCAST = "{\"messages\":["
            + "{\"id\":2,\"time\":1700000600,\"type\":\"yellow_card\",\"minute\":\"34\",\"first_player\":\"Müller\",\"poll\":{\"yes\":10,\"no\":3}},"
            + "{\"id\":1,\"time\":1700000000,\"type\":\"goal\",\"minute\":\"12\",\"first_player\":\"Kane\",\"video\":{\"url\":\"https://v/1\"}},"
            + "{\"id\":3,\"time\":1700000900,\"type\":\"whatever\",\"text\":\"Замена\"}"
            + "]}";

    /**
     * Each test parses the same string afresh, so no parsed objects are shared between tests.
     */
    private List<ChatEventMessage> build() {
        ChatBroadcastDTO dto = new Gson().fromJson(BROADCAST, ChatBroadcastDTO.class);
        return new ChatEventMessageBuilder().build(dto.getMessages());
    }

    @Test
    public void eventsAreSortedOldestFirstInMillis() {
        List<ChatEventMessage> events = build();
        assertEquals(3, events.size());
        assertEquals(1, events.get(0).getId());
        assertEquals(2, events.get(1).getId());
        assertEquals(3, events.get(2).getId());
        // Seconds become milliseconds: 1700000000 × 1000 = 1700000000000, which is beyond int
        // range, hence the long literals.
        assertEquals(1700000000L * 1000L, events.get(0).getTimestamp());
    }

    @Test
    public void typesPollsAndVideosAreRead() {
        List<ChatEventMessage> events = build();
        assertEquals(ChatMessageType.GOAL, events.get(0).getType());
        assertNotNull(events.get(0).getVideo());
        assertEquals("https://v/1", events.get(0).getVideo().getUrl());

        assertEquals(ChatMessageType.YELLOW_CARD, events.get(1).getType());
        assertEquals(10, events.get(1).getVotesGood());
        assertEquals(3, events.get(1).getVotesBad());
        // Only the goal event carries a video object, so the card's video stays null.
        assertNull(events.get(1).getVideo());

        // An unknown type is shown as a plain text event.
        assertEquals(ChatMessageType.TEXT, events.get(2).getType());
        // The unknown event's text field becomes the text of the fallback event.
        assertEquals("Замена", events.get(2).getText());
    }
}
