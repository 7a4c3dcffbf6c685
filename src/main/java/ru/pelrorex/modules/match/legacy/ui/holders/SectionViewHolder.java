/*
 * Drives the heading row of a legacy table. Up to ten column TextViews are looked up once. apply
 * colours the row background and the text of every column present. bind writes the item's values
 * into the columns by index, and neither call depends on the other.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.table.TableSectionItem;
import ru.pelrorex.modules.match.legacy.ui.view.assist.SectionStyle;

/**
 * The heading row of a legacy table: its cells go into the layout's columns (column0, column1...)
 * in order; a style colours the row.
 */
public class SectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Ten ids; a layout may lack some, and findViewById then leaves null entries that apply and
     * bind skip.
     */
    private static final int[] COLUMNS = {R.id.column0, R.id.column1, R.id.column2, R.id.column3, R.id.column4,
            R.id.column5, R.id.column6, R.id.column7, R.id.column8, R.id.column9};

    private final TextView[] columns = new TextView[COLUMNS.length];

    public SectionViewHolder(View itemView) {
        super(itemView);
        for (int i = 0; i < COLUMNS.length; i++) {
            columns[i] = itemView.findViewById(COLUMNS[i]);
        }
    }

    public void apply(SectionStyle style) {
        itemView.setBackgroundColor(style.backgroundColor);
        for (TextView column : columns) {
            if (column != null) column.setTextColor(style.textColor);
        }
    }

    public void bind(TableSectionItem item) {
        CharSequence[] values = item.getValues();
        for (int i = 0; i < columns.length; i++) {
            if (columns[i] == null) continue;
            // Missing or short values clear the remaining columns; e.g. four values blank column4
            // to column9.
            columns[i].setText(values != null && i < values.length ? values[i] : null);
        }
    }
}
