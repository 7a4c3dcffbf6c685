/*
 * Wraps tournament data in a TournamentItem for the match centre list and decides whether that row
 * starts open.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;

import javax.inject.Inject;

import ru.pelrorex.modules.match.legacy.api.model.TournamentData;
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem;

/**
 * A tournament row of the match centre; tournaments shown first (show_teaser) start expanded.
 */
public class TournamentItemBuilder {

    private final Context context;

    @Inject
    public TournamentItemBuilder(Context context) {
        this.context = context;
    }

    public TournamentItem build(TournamentData tournament) {
        TournamentItem item = new TournamentItem(tournament);
        // Any positive show-teaser value expands the row, and zero or a negative value does not: 1
        // opens it, 0 leaves it closed.
        item.setExpanded(tournament.getShowTeaser() > 0);
        return item;
    }
}
