/*
 * Adds no behaviour to MatchViewHolder. Binding, logos and taps all come from BaseMatchViewHolder
 * and MatchViewHolderBase.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;

import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback;

/**
 * A followed match at the head of the match centre; it looks like a tournament's match row.
 */
public class HeadMatchViewHolder extends MatchViewHolder {

    public HeadMatchViewHolder(View itemView, SharedInfo sharedInfo, MatchItemCallback callback) {
        super(itemView, sharedInfo, callback);
    }
}
