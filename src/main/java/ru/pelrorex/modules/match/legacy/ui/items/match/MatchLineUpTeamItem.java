/*
 * Immutable heading that holds a team's name and whether it is the home side; its view type is the
 * team layout id.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * The name of a team above its line-up table.
 */
public class MatchLineUpTeamItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_match_lineup_team;

    private final String name;
    /**
     * False marks the guest team.
     */
    private final boolean home;

    public MatchLineUpTeamItem(String name, boolean home) {
        this.name = name;
        this.home = home;
    }

    public String getName() {
        return name;
    }

    public boolean isHome() {
        return home;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
