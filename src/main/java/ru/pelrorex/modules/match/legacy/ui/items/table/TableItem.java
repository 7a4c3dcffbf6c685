/*
 * Base row of the tables: a view type given at construction plus an array of cell texts in column
 * order.
 */
package ru.pelrorex.modules.match.legacy.ui.items.table;

import ru.pelrorex.modules.core.ui.items.Item;

/**
 * A row of a table: its cells in column order; the view type is the row's layout.
 */
public class TableItem extends Item {

    private final int viewType;
    /**
     * Null until setValues is called.
     */
    private CharSequence[] values;

    public TableItem(int viewType) {
        this.viewType = viewType;
    }

    public CharSequence[] getValues() {
        return values;
    }

    public void setValues(CharSequence[] values) {
        this.values = values;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
