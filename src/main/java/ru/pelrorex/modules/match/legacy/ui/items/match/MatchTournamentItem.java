/*
 * Wraps a tournament for the row above a match's table. The tournament's id becomes the item's id,
 * and the item_match_tournament layout's resource id serves as the view type.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo;

/**
 * The tournament of a match above its table: its logo and name.
 */
public class MatchTournamentItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_match_tournament;

    private final TournamentInfo tournament;

    public MatchTournamentItem(TournamentInfo tournament) {
        // The tournament's id is read here, so the tournament must not be null.
        super(tournament.getId());
        this.tournament = tournament;
    }

    public String getLogoUrl() {
        return tournament.getLogo();
    }

    public String getName() {
        return tournament.getName();
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
