/*
 * The private constructor leaves INSTANCE as the only object; it holds no data beyond the space
 * layout's view type.
 */
package ru.pelrorex.modules.match.legacy.ui.items;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * An empty gap between groups of a list; one instance serves every list.
 */
public final class SpaceItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_space;
    public static final SpaceItem INSTANCE = new SpaceItem();

    private SpaceItem() {
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
