/*
 * Maps each command of a TournamentTable to a TourTeamItem, turning the command's flags into flag
 * ids with the injected FlagHelper; the builder keeps no other state, so one instance can serve
 * many tables.
 */
package ru.pelrorex.modules.tour.ui.util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.tour.api.model.TournamentTable;
import ru.pelrorex.modules.tour.ui.item.TourTeamItem;

/**
 * Builds the tour's team list from a tournament table, one row per team in the table's order.
 */
public class TourTeamsBuilder {

    private final FlagHelper flagHelper;

    @Inject
    public TourTeamsBuilder(FlagHelper flagHelper) {
        this.flagHelper = flagHelper;
    }

    /**
     * The table itself must not be null; only its command list may be, and that gives an empty
     * list.
     */
    public List<Item> build(TournamentTable table) {
        List<Item> items = new ArrayList<>();
        if (table.getCommands() == null) {
            return items;
        }
        for (TournamentTable.Command command : table.getCommands()) {
            items.add(new TourTeamItem(command.getId(), command.getTagId(), command.getName(), command.getLogo(),
                    flagHelper.toFlagIds(command.getFlags())));
        }
        return items;
    }
}
