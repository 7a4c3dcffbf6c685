package ru.pelrorex.modules.core.events;

/**
 * A listener registered on {@link EventManager}; its public methods annotated with
 * {@code @Subscribe} receive the events.
 */
public interface Subscriber {
}
