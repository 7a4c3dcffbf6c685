/*
 * Wraps an injected EventBus with guarded register and unregister calls and sticky posting, and on
 * class initialization installs the default bus with AccessibleSubscriberIndex added.
 */
package ru.pelrorex.modules.core.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The app's event bus: screens register subscribers, tasks post their results here.
 */
public class EventManager {

    static {
        // Runs when the module creates the first EventManager, before it asks for the default bus:
        // the default bus then also reaches subscribers of non-public classes.
        try {
            EventBus.builder().addIndex(new AccessibleSubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // the default bus already exists
        }
    }

    private final EventBus bus;

    public EventManager(EventBus bus) {
        this.bus = bus;
    }

    /**
     * The check makes repeated register calls do nothing; EventBus itself throws when a subscriber
     * is registered twice.
     */
    public void register(Object subscriber) {
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    /**
     * Unregistering an unknown subscriber is a no-op.
     */
    public void unregister(Object subscriber) {
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    /**
     * Events are posted sticky, so a subscriber that registers after the post still gets the last
     * one of its type (subscribers remove it with removeStickyEvent once handled).
     */
    public void post(Object event) {
        bus.postSticky(event);
    }

    /**
     * EventBus removes the sticky entry only if the stored event of that class equals the one
     * passed.
     */
    public void removeStickyEvent(Object event) {
        bus.removeStickyEvent(event);
    }
}
