/*
 * Checks ChatMessageType without any Android setup: each constant's server name must map back to
 * that constant, and the isGoal and isVotable flags must sort events as expected.
 */
package ru.pelrorex.modules.match.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Broadcast event types: server names both ways, and which events carry goal actions and votes. */
public class ChatMessageTypeTest {

    @Test
    public void serverNamesRoundTrip() {
        for (ChatMessageType type : ChatMessageType.values()) {
            // Two constants sharing a server name would fail here, because the lookup could return
            // only one of them.
            assertEquals(type, ChatMessageType.byServerName(type.getServerName()));
        }
        // Both a null name and an unknown name fall back to TEXT instead of throwing.
        assertEquals(ChatMessageType.TEXT, ChatMessageType.byServerName(null));
        assertEquals(ChatMessageType.TEXT, ChatMessageType.byServerName("var_check"));
    }

    @Test
    public void goalsAndVotableEvents() {
        assertTrue(ChatMessageType.OWN_GOAL.isGoal());
        assertFalse(ChatMessageType.RED_CARD.isGoal());
        // Votable covers more than goals: a red card is votable without being a goal, while
        // substitutions and the match end are neither.
        assertTrue(ChatMessageType.RED_CARD.isVotable());
        assertTrue(ChatMessageType.PENALTY_GOAL.isVotable());
        assertFalse(ChatMessageType.SUBSTITUTION.isVotable());
        assertFalse(ChatMessageType.MATCH_END.isVotable());
    }
}
