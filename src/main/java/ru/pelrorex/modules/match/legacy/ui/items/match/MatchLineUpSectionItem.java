/*
 * Heading row of a line-up table. It adds only the layout choice to TableSectionItem, whose values
 * SectionViewHolder writes into the heading columns. Each constant pairs with the
 * MatchLineUpPlayerItem type of the same name, e.g. VIEW_TYPE_HOCKEY_GOALKEEPER above hockey
 * goalkeeper rows.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.table.TableSectionItem;

/**
 * The heading row of a team's line-up table; its layout follows the sport (and, in hockey, the
 * goalkeepers' or the players' columns).
 */
public class MatchLineUpSectionItem extends TableSectionItem {

    public static final int VIEW_TYPE_FOOTBALL = R.layout.item_match_lineup_section_football;
    public static final int VIEW_TYPE_HOCKEY_GOALKEEPER = R.layout.item_match_lineup_section_hockey_goalkeeper;
    public static final int VIEW_TYPE_HOCKEY_PLAYER = R.layout.item_match_lineup_section_hockey_player;
    public static final int VIEW_TYPE_BASKETBALL_PLAYER = R.layout.item_match_lineup_section_basketball_player;

    public MatchLineUpSectionItem(int viewType) {
        super(viewType);
    }
}
