/*
 * Holds the pager's matches in a list that starts empty rather than null, and selectedMatch, the
 * index of the page shown, which starts at 0.
 */
package ru.pelrorex.modules.match.ui.items.tournament;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * The tournament feed's block of matches, paged one match a page; it remembers the page shown.
 */
public class TournamentMatchesItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_tournament_matches;

    @Getter @Setter private List<TournamentMatchPagerItem> matches = new ArrayList<>();
    @Getter @Setter private int selectedMatch;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
