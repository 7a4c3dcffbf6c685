/*
 * Binds a team row of a tournament table and opens the team on tap. The constructor finds the
 * place, logo and name views and up to eight column views, and sets one click listener that reads
 * tagId. bind refreshes tagId and bolds the name when the row's id matches either team id passed
 * in. It then loads the logo and writes the item's values into the columns by index.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.table;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.table.TournamentTeamItem;

/**
 * A team's row of a legacy tournament table: place, logo, name and numbers; the two teams of the
 * match being shown are in bold. A tap opens the team.
 */
public class TournamentTeamRow extends RecyclerView.ViewHolder {

    /**
     * Up to eight value columns; ids missing from a layout give null entries that bind skips.
     */
    private static final int[] COLUMNS = {R.id.table_col0, R.id.table_col1, R.id.table_col2, R.id.table_col3,
            R.id.table_col4, R.id.table_col5, R.id.table_col6, R.id.table_col7};

    private final Callback callback;
    private final ImageLoader imageLoader;
    private final TextView place;
    private final ImageView logo;
    private final TextView name;
    private final TextView[] columns = new TextView[COLUMNS.length];
    /**
     * Set by each bind; 0 means the row ignores taps.
     */
    private long tagId;

    public TournamentTeamRow(View itemView, Callback callback, ImageLoader imageLoader) {
        super(itemView);
        this.callback = callback;
        this.imageLoader = imageLoader;
        place = itemView.findViewById(R.id.place);
        logo = itemView.findViewById(R.id.team_logo);
        name = itemView.findViewById(R.id.team_name);
        for (int i = 0; i < COLUMNS.length; i++) {
            columns[i] = itemView.findViewById(COLUMNS[i]);
        }
        itemView.setOnClickListener(v -> {
            if (tagId != 0) callback.onTeamClick(tagId);
        });
    }

    public void bind(TournamentTeamItem item, long homeTeamId, long guestTeamId) {
        tagId = item.getTagId();
        // Compares item.getId(), not the tag id, with the match's team ids; e.g. homeTeamId 5 and
        // an item id of 5 bold that row.
        boolean highlight = item.getId() == homeTeamId || item.getId() == guestTeamId;
        if (place != null) place.setText(String.valueOf(item.getPlace()));
        if (name != null) {
            name.setText(item.getName());
            // The typeface is set on every bind, so a reused bold row turns normal again.
            name.setTypeface(null, highlight ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (logo != null && item.getLogo() != null) imageLoader.loadTableTeamLogo(item.getLogo(), logo);
        CharSequence[] values = item.getValues();
        for (int i = 0; i < columns.length; i++) {
            if (columns[i] == null) continue;
            // Missing or short values clear the column, e.g. five values blank table_col5 to
            // table_col7. contentEquals compares the characters of any CharSequence, spanned or
            // not.
            CharSequence value = values != null && i < values.length ? values[i] : null;
            // -1 is the table builder's "no value" (basketball's first column, under a blank heading)
            columns[i].setText(value != null && "-1".contentEquals(value) ? null : value);
        }
    }

    public interface Callback {
        void onTeamClick(long id);
    }
}
