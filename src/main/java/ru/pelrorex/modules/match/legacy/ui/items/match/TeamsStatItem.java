/*
 * Copies a TeamsMatches record into plain ints and keeps a ready-made first-meeting string for the
 * row comparing two teams.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.TeamsMatches;

/**
 * The record of two teams against each other: the wins of each, the draws and the date of their
 * first meeting.
 */
public class TeamsStatItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_teams_matches_stat;

    private final int firstTeamWins;
    private final int secondTeamWins;
    private final int draws;
    private final String firstMatchTime;

    /**
     * The counts are copied here, so the row shows the record as it stood at construction.
     * firstMatchTime arrives already formatted and is passed through unchanged.
     */
    public TeamsStatItem(TeamsMatches teamsMatches, String firstMatchTime) {
        this.firstTeamWins = teamsMatches.getFirstTeamWins();
        this.secondTeamWins = teamsMatches.getSecondTeamWins();
        this.draws = teamsMatches.getDraws();
        this.firstMatchTime = firstMatchTime;
    }


    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public String getFirstMatchTime() {
        return firstMatchTime;
    }

    public int getFirstTeamWins() {
        return firstTeamWins;
    }

    public int getSecondTeamWins() {
        return secondTeamWins;
    }

    public int getDraws() {
        return draws;
    }
}
