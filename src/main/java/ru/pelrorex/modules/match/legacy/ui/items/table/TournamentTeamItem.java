/*
 * Wraps one team of a TournamentTable as a table row with the item_tournament_row layout. It holds
 * the team's statistic cells and a byConference flag that decides which place it shows.
 */
package ru.pelrorex.modules.match.legacy.ui.items.table;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.TournamentTable;

/**
 * A team's row of a tournament table: its place (in its conference, when the table is by
 * conference), the team and its numbers.
 */
public class TournamentTeamItem extends TableItem {

    public static final int VIEW_TYPE = R.layout.item_tournament_row;

    private final TournamentTable.Command command;
    private final boolean byConference;

    public TournamentTeamItem(TournamentTable.Command command, boolean byConference, CharSequence[] stats) {
        super(VIEW_TYPE);
        // TableItem's constructor takes no id, so the team's id is written to the inherited field
        // directly.
        this.id = command.getId();
        this.command = command;
        this.byConference = byConference;
        setValues(stats);
    }

    public TournamentTable.Command getCommand() {
        return command;
    }

    public int getPlace() {
        // With byConference true, a team third in its conference but ninth overall shows 3;
        // otherwise it shows 9.
        return byConference ? command.getConferencePlace() : command.getPlace();
    }

    public long getTagId() {
        return command.getTagId();
    }

    public String getName() {
        return command.getName();
    }

    public String getLogo() {
        return command.getLogo();
    }
}
