/*
 * Checks ChatHelper's static rules on plain ChatMessageItem and ChatEventMessage objects, with no
 * Android setup. The comparator sorts by timestamp, and findChatDividers flags a message directly
 * followed by another message. findMatchEndedTime returns the MATCH_END event's time. The message
 * factory gives every item the same author, text prefix and time label, so only the id and
 * timestamp differ.
 */
package ru.pelrorex.modules.match.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.entities.ChatMessageType;
import ru.pelrorex.modules.match.ui.items.ChatMessageItem;
import ru.pelrorex.modules.match.ui.items.ChatProgressItem;
import ru.pelrorex.modules.match.ui.items.TimestampItem;

/** Chat list rules: time order, dividers between neighbouring messages, the end of the match. */
public class ChatHelperTest {

    private static ChatMessageItem message(long id, long timestamp) {
        return new ChatMessageItem(id, "author", "text " + id, timestamp, "12:00", false);
    }

    @Test
    public void comparatorOrdersOldestFirst() {
        // The input order 3, 1, 2 means a comparator that kept insertion order would fail both
        // checks.
        List<TimestampItem> items = new ArrayList<>(Arrays.asList(message(3, 300), message(1, 100), message(2, 200)));
        Collections.sort(items, ChatHelper.getChatComparator());
        assertEquals(1, items.get(0).getId());
        assertEquals(3, items.get(2).getId());
    }

    @Test
    public void dividerOnlyBetweenTwoMessages() {
        ChatMessageItem first = message(1, 100);
        ChatMessageItem second = message(2, 200);
        ChatMessageItem last = message(3, 300);
        // The progress item sits between the second and last messages, so only the first message,
        // directly followed by the second, gets a divider; the last has nothing after it.
        List<TimestampItem> items = Arrays.asList(first, second, ChatProgressItem.INSTANCE, last);

        // findChatDividers sets the flags on the items themselves, so the same objects are read
        // back afterwards.
        ChatHelper.findChatDividers(items);

        assertTrue(first.showDivider());
        assertFalse(second.showDivider());
        assertFalse(last.showDivider());
    }

    @Test
    public void pendingMessageIsInactive() {
        // An id of -1 gives an inactive item, while a positive id gives an active one.
        assertFalse(message(-1, 100).isActive());
        assertTrue(message(5, 100).isActive());
    }

    @Test
    public void matchEndedTimeIsTheEndEvent() {
        ChatEventMessage goal = new ChatEventMessage();
        goal.setType(ChatMessageType.GOAL);
        goal.setTimestamp(1000);
        ChatEventMessage end = new ChatEventMessage();
        end.setType(ChatMessageType.MATCH_END);
        end.setTimestamp(5000);

        // With no MATCH_END event the result is null rather than some default time; with one, it
        // is that event's timestamp, 5000.
        assertNull(ChatHelper.findMatchEndedTime(Collections.singletonList(goal)));
        assertEquals(Long.valueOf(5000), ChatHelper.findMatchEndedTime(Arrays.asList(goal, end)));
    }
}
