/*
 * Gives a match screen row whatever view type its creator passes. The item holds nothing else, so
 * rows differ only by their type.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import ru.pelrorex.modules.core.ui.items.Item;

/**
 * A row of the match online screen; its view type is one of the screen's row kinds (header, score,
 * banner, bookmakers, footer, broadcast messages).
 */
public class MatchViewItem extends Item {

    private final int viewType;

    public MatchViewItem(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
