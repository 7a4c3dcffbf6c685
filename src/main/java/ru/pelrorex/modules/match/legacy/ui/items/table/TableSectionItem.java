/*
 * A TableItem used as a heading. Values stay null until setValues runs when the one-argument
 * constructor is used.
 */
package ru.pelrorex.modules.match.legacy.ui.items.table;

/**
 * The heading row of a table: the names of its columns.
 */
public class TableSectionItem extends TableItem {

    public TableSectionItem(int viewType) {
        super(viewType);
    }

    public TableSectionItem(int viewType, CharSequence[] values) {
        super(viewType);
        setValues(values);
    }
}
