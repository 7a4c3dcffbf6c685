/*
 * Holds a view type fixed at construction and an optional group name set afterwards; with the
 * three layout constants, one class serves a plain header, a grouped one and the KHL/NHL section.
 */
package ru.pelrorex.modules.match.ui.items.teamtable;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * The heading of a team's tournament table, or of one of its groups (with the group's name).
 */
public class TableTournamentHeaderItem extends Item {

    public static final int VIEW_TYPE_HEADER_SIMPLE = R.layout.item_table_header;
    public static final int VIEW_TYPE_HEADER = R.layout.item_table_header_groups;
    public static final int VIEW_TYPE_HEADER_KHL_NHL = R.layout.item_match_tournament_section_khl_nhl;

    private final int viewType;
    /**
     * Null until setGroupName is called, as for a header without groups.
     */
    private String groupName;

    public TableTournamentHeaderItem(int viewType) {
        this.viewType = viewType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
