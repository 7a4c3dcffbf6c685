/*
 * Buffers or delivers chat messages depending on whether any observer is registered.
 */
package ru.pelrorex.modules.match.legacy.ui.view.assist;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket;

/**
 * Hands socket chat messages to the chat screen. While nobody observes (the screen is stopped)
 * messages are kept in a buffer and the observable stays "changed", so the screen can replay them
 * on start; with an observer each message is delivered at once.
 */
public class ChatObservable extends Observable {

	private final List<ChatPacket.Message> buffer = new ArrayList<>();

	public synchronized void add(ChatPacket.Message message) {
		// notifyObservers does nothing unless the changed flag is set. With no observer, the flag
		// stays set until clearBuffer.
		setChanged();
		if (countObservers() == 0) {
			buffer.add(message);
		} else {
			notifyObservers(message);
		}
	}

	/** The messages received while nobody observed, oldest first. */
	public synchronized List<ChatPacket.Message> getBuffer() {
		// Returns a copy, so the caller can walk it without holding the lock.
		return new ArrayList<>(buffer);
	}

	public synchronized void clearBuffer() {
		buffer.clear();
		// The screen reads the buffer and then calls this to empty it and drop the pending change
		// mark.
		clearChanged();
	}
}
