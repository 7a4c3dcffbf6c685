/*
 * Writes a legend item's text into a TextView found by id, or into the row itself when the row is
 * a TextView.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyLegendItem;

/**
 * The legend under a legacy table.
 */
public class LegendViewHolder extends RecyclerView.ViewHolder {

    private final TextView text;

    public LegendViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.text);
        // When neither is a TextView the field stays null and bind does nothing.
        text = found instanceof TextView ? (TextView) found : itemView instanceof TextView ? (TextView) itemView : null;
    }

    public void bind(LegacyLegendItem item) {
        if (text != null) text.setText(item.getText());
    }
}
