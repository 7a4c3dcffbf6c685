/*
 * Holds the home and guest teams of a MatchOnline for the row above their earlier meetings. The
 * match id becomes the item's id.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;

/**
 * Both teams of a match above their earlier meetings.
 */
public class TeamsItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_teams_matches_teams;

    private final TournamentMatch.Team homeTeam;
    private final TournamentMatch.Team guestTeam;

    public TeamsItem(MatchOnline match) {
        super(match.getId());
        // The team references are taken once here, so a later change of which team the match
        // points to does not reach this item.
        this.homeTeam = match.getHomeTeam();
        this.guestTeam = match.getGuestTeam();
    }

    public TournamentMatch.Team getHomeTeam() {
        return homeTeam;
    }

    public TournamentMatch.Team getGuestTeam() {
        return guestTeam;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
