/*
 * Holds one token and the event bus for a single task run. TaskRunner builds a new context for
 * each run, so every event a task posts through it carries that run's token.
 */
package ru.pelrorex.modules.core.tasks;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.events.EventManager;

/**
 * What a running task sees: the token of its batch, and the bus its events go to.
 */
public class TaskContext {

    private final int token;
    private final EventManager eventManager;

    public TaskContext(int token, EventManager eventManager) {
        this.token = token;
        this.eventManager = eventManager;
    }

    public int getToken() {
        return token;
    }

    /**
     * Stamps the event with this batch's token and posts it.
     */
    public void post(BaseEvent<?> event) {
        event.setToken(token);
        eventManager.post(event);
    }
}
