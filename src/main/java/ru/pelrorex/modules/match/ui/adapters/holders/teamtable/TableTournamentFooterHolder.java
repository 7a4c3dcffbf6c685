/*
 * Binds nothing: the tournament table footer is a static layout, so bindData is empty.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamtable;

import android.view.View;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.ui.items.teamtable.TableTournamentFooterItem;

/**
 * The footer of a tournament table; all of it comes from its layout.
 */
public class TableTournamentFooterHolder extends BaseItemHolder<TableTournamentFooterItem> {

    public TableTournamentFooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(TableTournamentFooterItem item) {
    }
}
