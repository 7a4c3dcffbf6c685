/*
 * Lets the screen ask for rows by position, from 0 to getCount() - 1, after its fixed rows.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

/**
 * The rows of the match online screen that follow its fixed rows: the messages of one broadcast.
 */
public interface MatchViewItemProvider {

    MatchViewItem get(int position);

    int getCount();
}
