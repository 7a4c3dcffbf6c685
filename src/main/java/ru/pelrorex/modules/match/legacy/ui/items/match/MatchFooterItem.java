/*
 * Holds nothing beyond the view type passed to MatchViewItem.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

/**
 * The footer of the match online screen's fixed rows (share, follow, calendar).
 */
public class MatchFooterItem extends MatchViewItem {

    public MatchFooterItem(int viewType) {
        super(viewType);
    }
}
