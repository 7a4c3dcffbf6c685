/*
 * Holds a letter that mail notifications carry. Only the id, time, sender, subject and body have
 * getters; the read, answered and system flags are stored but cannot be read back.
 */
package ru.pelrorex.modules.profile.api.model;

/**
 * A letter in the user's mail; system letters come from the editors and carry no sender.
 */
public class Mail {

    private final long id;
    private final DateTime time;
    private final User sender;
    private final boolean readed;
    private final boolean answered;
    private final boolean system;
    private final String subject;
    private final String body;

    public Mail(long id, DateTime time, User sender, boolean readed, boolean answered, boolean system,
                String subject, String body) {
        this.id = id;
        this.time = time;
        this.sender = sender;
        this.readed = readed;
        this.answered = answered;
        this.system = system;
        this.subject = subject;
        // A null body becomes the empty string, so getBody never returns null; subject and sender
        // keep null as given.
        this.body = body == null ? "" : body;
    }

    public long getId() {
        return id;
    }

    public DateTime getTime() {
        return time;
    }

    public User getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }
}
