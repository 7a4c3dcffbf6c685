/*
 * The private constructor leaves INSTANCE as the only object, so every loading row in every list
 * is that one item.
 */
package ru.pelrorex.modules.match.legacy.ui.items;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * The loading row at the end of a list that loads more; one instance serves every list.
 */
public final class ProgressItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_progress_feed;
    public static final ProgressItem INSTANCE = new ProgressItem();

    private ProgressItem() {
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
