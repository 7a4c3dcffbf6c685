/*
 * Wraps a Tournament as a list item. The name, checked state and id are read from the tournament
 * on each call rather than copied.
 */
package ru.pelrorex.etalon_sport.ui.items;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.storage.model.tournament.Tournament;

public class SidebarTournamentItem extends Item {

    private Tournament tournament;

    /**
     * A null tournament throws NullPointerException here, because its id is read first.
     */
    public SidebarTournamentItem(Tournament tournament) {
        super(tournament.getId());

        this.tournament = tournament;
    }

    public String getName() {
        return tournament.getName();
    }

    public boolean isChecked() {
        return tournament.isChecked();
    }

    @Override
    public long getId() {
        return tournament.getId();
    }

    @Override
    public int getViewType() {
        return R.layout.item_option_custom;
    }
}
