/*
 * Marks the header row of the medal table. Its view type is a layout id, which MedalsAdapter
 * inflates and leaves unbound.
 */
package ru.pelrorex.modules.olympics.ui.items;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.olympics.R;

/**
 * The column headings of the medal table.
 */
public class MedalsHeaderItem extends Item {
    @Override
    public int getViewType() {
        return R.layout.item_medals_header;
    }
}
