/*
 * A plain tournament row under a country on the statistics screen. It carries only an id and a
 * name and is drawn with the item_stats_child layout.
 */
package ru.pelrorex.modules.match.legacy.ui.items.statistics;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * A tournament under its country on the statistics screen.
 */
public class ChildItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_stats_child;

    private final String name;

    public ChildItem(long id, String name) {
        super(id);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
