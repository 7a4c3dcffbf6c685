/*
 * Checks how TaskBase turns a task's outcome into a BaseEvent on the bus. onSuccess and onFailure
 * are given a TaskContext that holds a token and the EventManager, and each posts the event that
 * buildEvent creates, stamped with that token. Both tests share the process-wide default EventBus
 * through one EventManager, so a sticky event left by one test would reach the next; the @Before
 * step clears them. The success test registers only after posting and relies on stickiness, while
 * the failure test registers first.
 */
package ru.pelrorex.modules.core.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.events.Subscriber;

/** A task's outcome reaches the screens as an event stamped with its batch's token. */
public class TaskEventsTest {

    /**
     * The smallest concrete task. buildEvent hands TaskBase a fresh Event to fill. run's result
     * plays no part here, because the tests call onSuccess directly with the value.
     */
    static class CountTask extends TaskBase<Integer> {
        @Override
        protected BaseEvent<Integer> buildEvent() {
            return new Event();
        }

        @Override
        public Integer run(TaskContext context) {
            return 42;
        }

        static class Event extends BaseEvent<Integer> {
        }
    }

    // As the app makes it: the default bus, set up by EventManager so anonymous subscribers work.
    private final EventManager events = new EventManager(EventBus.getDefault());

    @Before
    public void clearStickyEvents() {
        // Without this, a sticky Event left on the shared default bus by another test would be
        // delivered on register, and the size check would count two.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void successPostsTheValueWithTheToken() {
        // Token 7 is the batch token that the posted event must carry back, as checked below.
        TaskContext context = new TaskContext(7, events);
        new CountTask().onSuccess(context, 42);

        final List<CountTask.Event> got = new ArrayList<>();
        // posted sticky: a screen that registers afterwards still gets it
        events.register(new Subscriber() {
            @Subscribe(sticky = true)
            public void onEvent(CountTask.Event event) {
                got.add(event);
            }
        });

        // Exactly one delivery: the sticky copy replayed to the late subscriber.
        assertEquals(1, got.size());
        assertEquals(7, got.get(0).getToken());
        assertEquals(Integer.valueOf(42), got.get(0).getValue());
        assertTrue(got.get(0).isSuccess());
        assertFalse(got.get(0).isError());
    }

    @Test
    public void failurePostsTheErrorAndNoValue() {
        final List<CountTask.Event> got = new ArrayList<>();
        events.register(new Subscriber() {
            @Subscribe
            public void onEvent(CountTask.Event event) {
                got.add(event);
            }
        });
        RuntimeException error = new RuntimeException("offline");
        // The failure path receives the exception itself, and the event must keep that same
        // instance, as assertSame checks.
        new CountTask().onFailure(new TaskContext(3, events), error);

        assertEquals(1, got.size());
        assertTrue(got.get(0).isError());
        assertSame(error, got.get(0).getThrowable());
        assertNull(got.get(0).getValue());
        assertEquals(3, got.get(0).getToken());
    }
}
