/*
 * Immutable event row. The view type passed in, VIEW_TYPE_TEXT or VIEW_TYPE_ACTION, picks the row.
 * The fields carry the minute, the kind, the text, up to two player names, one player tag and the
 * side.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

/**
 * An event of a match's event broadcast (a goal, a card, a substitution...): its minute, its kind,
 * its text and the players in it, on the home or the guest side. Events with players show as an
 * action row, the others as a line of text.
 */
public class EventMessageItem extends MatchViewItem {

    /**
     * Plain small numbers, unlike the layout ids the other items use as view types.
     */
    public static final int VIEW_TYPE_TEXT = 10;
    public static final int VIEW_TYPE_ACTION = 11;

    private final String minutes;
    private final String type;
    private final CharSequence text;
    private final String player1;
    private final String player2;
    /**
     * Only one tag is kept, even when two players are named.
     */
    private final long playerTagId;
    /**
     * True for the guest side, false for the home side.
     */
    private final boolean guest;

    public EventMessageItem(int viewType, String minutes, String type, CharSequence text,
                            String player1, String player2, long playerTagId, boolean guest) {
        super(viewType);
        this.minutes = minutes;
        this.type = type;
        this.text = text;
        this.player1 = player1;
        this.player2 = player2;
        this.playerTagId = playerTagId;
        this.guest = guest;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getType() {
        return type;
    }

    public CharSequence getText() {
        return text;
    }

    public String getPlayer1() {
        return player1;
    }

    public String getPlayer2() {
        return player2;
    }

    public long getPlayerTagId() {
        return playerTagId;
    }

    public boolean isGuest() {
        return guest;
    }
}
