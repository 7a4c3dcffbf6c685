/*
 * Holds only a view type, fixed at construction and returned by getViewType, so one class can
 * stand for both the plain footer layout and the KHL/NHL one.
 */
package ru.pelrorex.modules.match.ui.items.teamtable;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * The footer of a team's tournament table: what its colours and columns mean.
 */
public class TableTournamentFooterItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_table_footer;
    public static final int VIEW_TYPE_KHL_NHL = R.layout.item_table_footer_khl_nhl;

    private final int viewType;

    public TableTournamentFooterItem(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
