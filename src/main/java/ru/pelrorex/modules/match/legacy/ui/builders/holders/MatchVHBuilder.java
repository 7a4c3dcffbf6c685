/*
 * Implementations create a RecyclerView holder, using the given inflater and the parent container
 * the row will live in.
 */
package ru.pelrorex.modules.match.legacy.ui.builders.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes the holder of one row kind of the match online screen.
 */
public interface MatchVHBuilder {

    RecyclerView.ViewHolder build(LayoutInflater inflater, ViewGroup container);
}
