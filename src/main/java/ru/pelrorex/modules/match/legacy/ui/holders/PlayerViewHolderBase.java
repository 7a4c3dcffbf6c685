/*
 * Holds the player tag that a subclass sets in bind, and turns a tap on the whole row into a
 * Callback call with that tag.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a player: a tap opens the player by his tag.
 */
public abstract class PlayerViewHolderBase extends RecyclerView.ViewHolder {

    protected final Callback callback;
    protected long playerTagId;

    public PlayerViewHolderBase(View itemView, Callback callback) {
        super(itemView);
        this.callback = callback;
        // The listener reads playerTagId at tap time, so it follows the last bind; 0 means there
        // is no player and the tap is dropped.
        itemView.setOnClickListener(v -> {
            if (playerTagId != 0) callback.onPlayerClick(playerTagId);
        });
    }

    public interface Callback {
        void onPlayerClick(long playerTagId);
    }
}
