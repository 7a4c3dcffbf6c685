/*
 * Copies one goal out of a MatchOnlineDTO.Goal and adds which side scored it. All fields are
 * final.
 */
package ru.pelrorex.modules.match.legacy.api.model;

/**
 * A goal of a match online, with the side that scored it.
 */
public class Goal {

    private final int minute;
    private final long tagId;
    private final String playerName;
    private final String[] assistants;
    private final boolean penalty;
    private final boolean autogoal;
    private final boolean guestTeam;

    /**
     * The DTO does not carry the side, so the caller says whether the goal belongs to the guest
     * team.
     */
    public Goal(MatchOnlineDTO.Goal dto, boolean guestTeam) {
        this.minute = dto.getMinute();
        this.tagId = dto.getTagId();
        this.playerName = dto.getPlayerName();
        // The array is stored without copying, and getAssistants returns that same array, which
        // may be null.
        this.assistants = dto.getAssistants();
        this.penalty = dto.isPenalty();
        this.autogoal = dto.isAutogoal();
        this.guestTeam = guestTeam;
    }

    public boolean isGuestTeam() {
        return guestTeam;
    }

    public int getMinute() {
        return minute;
    }

    public long getTagId() {
        return tagId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String[] getAssistants() {
        return assistants;
    }

    public boolean isPenalty() {
        return penalty;
    }

    public boolean isAutogoal() {
        return autogoal;
    }
}
