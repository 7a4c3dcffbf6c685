/*
 * Fills a line-up player row from a MatchLineUpPlayerItem and stores the player's tag in the base
 * class, whose click listener opens that player. The constructor looks up the number, name and
 * flags views and up to six column views once. bind then copies the item's texts into whichever of
 * those views the layout has, and it runs again each time the row is reused.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.pelrorex.modules.core.util.HolderExtensions;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpPlayerItem;

/**
 * A player's row of a line-up table: number, name, flags and his numbers of the match in the
 * layout's columns.
 */
public class PlayerViewHolder extends PlayerViewHolderBase {

    /**
     * These are the column view ids in order: values[i] of the item goes to COLUMNS[i], so values
     * past the sixth are never shown.
     */
    private static final int[] COLUMNS = {R.id.column0, R.id.column1, R.id.column2, R.id.column3, R.id.column4,
            R.id.column5};

    private final TextView number;
    private final TextView name;
    private final ViewGroup flags;
    private final TextView[] columns = new TextView[COLUMNS.length];

    public PlayerViewHolder(View itemView, Callback callback) {
        super(itemView, callback);
        number = itemView.findViewById(R.id.player_number);
        name = itemView.findViewById(R.id.player_name);
        flags = itemView.findViewById(R.id.player_flags);
        for (int i = 0; i < COLUMNS.length; i++) {
            columns[i] = itemView.findViewById(COLUMNS[i]);
        }
    }

    public void bind(MatchLineUpPlayerItem item) {
        // Set first, so a tap on a reused row opens the player bound now. A tag of 0 makes the tap
        // do nothing.
        playerTagId = item.getTagId();
        if (number != null) number.setText(item.getNumber());
        if (name != null) name.setText(item.getName());
        if (flags != null && item.getFlagIds() != null) HolderExtensions.bindFlags(flags, item.getFlagIds());
        CharSequence[] values = item.getValues();
        for (int i = 0; i < columns.length; i++) {
            if (columns[i] == null) continue;
            // A column with no value gets null, which clears text left from an earlier bind; e.g.
            // three values fill column0 to column2 and blank column3 to column5.
            columns[i].setText(values != null && i < values.length ? values[i] : null);
        }
    }
}
