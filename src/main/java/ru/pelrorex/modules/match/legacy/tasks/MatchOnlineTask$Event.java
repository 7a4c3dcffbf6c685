package ru.pelrorex.modules.match.legacy.tasks;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;

/**
 * Event carrying a MatchOnline result; it adds nothing beyond BaseEvent.
 */
public class MatchOnlineTask$Event extends BaseEvent<MatchOnline> {
}
