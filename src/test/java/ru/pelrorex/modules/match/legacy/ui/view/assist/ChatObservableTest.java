/*
 * Uses ChatObservable both as a buffer and as a notifier. With no observer, add keeps messages in
 * arrival order and sets the changed flag until clearBuffer resets both. With an observer, add
 * hands the message over at once, leaving the buffer empty and the flag cleared.
 */
package ru.pelrorex.modules.match.legacy.ui.view.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket;

/** Socket messages are buffered while the chat is stopped and delivered at once while it observes. */
public class ChatObservableTest {

    private static ChatPacket.Message message(long id) {
        // Gson builds each message from JSON holding only an id, so the tests depend on no other
        // field.
        return new Gson().fromJson("{\"id\":" + id + "}", ChatPacket.Message.class);
    }

    @Test
    public void buffersWithoutObservers() {
        ChatObservable observable = new ChatObservable();
        observable.add(message(1));
        observable.add(message(2));

        // The changed flag stays set while buffered messages wait, and clearBuffer is what resets
        // it.
        assertTrue(observable.hasChanged());
        assertEquals(2, observable.getBuffer().size());
        // The buffer keeps insertion order: the first message added sits at index 0.
        assertEquals(1, observable.getBuffer().get(0).getId());

        observable.clearBuffer();
        assertFalse(observable.hasChanged());
        assertTrue(observable.getBuffer().isEmpty());
    }

    @Test
    public void deliversToObservers() {
        ChatObservable observable = new ChatObservable();
        List<Object> received = new ArrayList<>();
        // The observer's second argument is the message object itself, which is why it can be cast
        // back to ChatPacket.Message.
        observable.addObserver((o, data) -> received.add(data));

        observable.add(message(7));

        assertEquals(1, received.size());
        assertEquals(7, ((ChatPacket.Message) received.get(0)).getId());
        assertTrue(observable.getBuffer().isEmpty());
        // After direct delivery nothing is left pending, so the changed flag is already false.
        assertFalse(observable.hasChanged());
    }
}
