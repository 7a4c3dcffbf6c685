/*
 * Carries no data; it exists for its view type, the pitch layout id, which picks the row to show.
 */
package ru.pelrorex.modules.match.legacy.ui.items;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * The pitch with both line-ups, above the line-up tables.
 */
public class FootballGroundItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_football_ground;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
