/*
 * Holds one Binder per row and forwards each bind's match and state to it. The row's behaviour
 * therefore lives in the binder, as with LiveBroadcast, not in this holder.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;

/**
 * A fixed row of the match online screen (the board, the vote, the footer...): binding hands the
 * match and its state to the row's part.
 */
public class MatchOnlineViewHolder extends RecyclerView.ViewHolder {

    private final Binder binder;

    public MatchOnlineViewHolder(View itemView, Binder binder) {
        super(itemView);
        this.binder = binder;
    }

    public void bind(MatchOnline match, MatchOnlineState state) {
        // Nothing is checked here. The binder receives the arguments as given, nulls included.
        binder.bind(match, state);
    }

    /** A part of the match online screen that shows the match and its state. */
    public interface Binder {
        void bind(MatchOnline match, MatchOnlineState state);
    }
}
