/*
 * Adds nothing to BaseMatchViewHolder. It is a concrete class for the abstract base, and
 * HeadMatchViewHolder extends it.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;

import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback;

/**
 * A match row of a tournament of the match centre.
 */
public class MatchViewHolder extends BaseMatchViewHolder {

    public MatchViewHolder(View itemView, SharedInfo sharedInfo, MatchItemCallback callback) {
        super(itemView, sharedInfo, callback);
    }
}
