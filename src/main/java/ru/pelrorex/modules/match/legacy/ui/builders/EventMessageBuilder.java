/*
 * Turns a match broadcast's messages into EventMessageItem rows, one per message and in the same
 * order; the guest team id passed in decides which side each row is drawn on.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.match.legacy.api.model.Broadcast;
import ru.pelrorex.modules.match.legacy.ui.items.match.EventMessageItem;
import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * Rows of a match's event broadcast: an event with a player (a goal, a card, a substitution) is an
 * action row on its team's side, any other event a line of text.
 */
public class EventMessageBuilder {

    @Inject
    public EventMessageBuilder() {
    }

    public List<EventMessageItem> build(List<Broadcast.Message> messages, long guestTeamId) {
        // Null or empty input returns the shared immutable empty list, so callers must not add to
        // the result in that case.
        if (messages == null || messages.isEmpty()) {
            return Collections.emptyList();
        }
        List<EventMessageItem> items = new ArrayList<>(messages.size());
        for (Broadcast.Message message : messages) {
            boolean action = !StringUtils.emptyOrNull(message.getPlayerName());
            // A minute of zero or less gives no minute label at all; a minute of 37 reaches
            // formatMinutes as the string "37".
            String minutes = message.getMinute() > 0 ? StringUtils.formatMinutes(Integer.toString(message.getMinute())) : null;
            // Any team id other than guestTeamId, including an unknown or zero id, puts the row on
            // the home side.
            items.add(new EventMessageItem(
                    action ? EventMessageItem.VIEW_TYPE_ACTION : EventMessageItem.VIEW_TYPE_TEXT,
                    minutes,
                    message.getType(),
                    message.getContent(),
                    message.getPlayerName(),
                    null,
                    message.getPlayerTagId(),
                    message.getTeamId() == guestTeamId));
        }
        return items;
    }
}
