/*
 * A table heading row that always uses the item_tournament_header layout and takes its column
 * names at construction.
 */
package ru.pelrorex.modules.match.legacy.ui.items.table;

import ru.pelrorex.modules.match.R;

/**
 * The heading row of a tournament table (or of one of its groups).
 */
public class TournamentHeaderItem extends TableSectionItem {

    public static final int VIEW_TYPE = R.layout.item_tournament_header;

    public TournamentHeaderItem(CharSequence[] values) {
        super(VIEW_TYPE, values);
    }
}
