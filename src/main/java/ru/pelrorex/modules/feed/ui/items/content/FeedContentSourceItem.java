/*
 * Holds the data for a feed-content source row: the source text, its URL span, and whether the row
 * needs top padding; the layout resource id doubles as the view type.
 */
package ru.pelrorex.modules.feed.ui.items.content;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.spans.UrlSpan;
import ru.pelrorex.modules.feed.R;

public class FeedContentSourceItem extends Item implements CopyrightItem {

    public static final int VIEW_TYPE = R.layout.item_feed_content_source;

    public final CharSequence source;
    public final UrlSpan sourceUrlSpan;
    /**
     * All three fields are final, and the getters return the same references the constructor
     * stored.
     */
    public final boolean needTopPadding;

    public FeedContentSourceItem(CharSequence source, UrlSpan sourceUrlSpan, boolean needTopPadding) {
        this.source = source;
        this.sourceUrlSpan = sourceUrlSpan;
        this.needTopPadding = needTopPadding;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public CharSequence getSource() {
        return source;
    }

    public UrlSpan getSourceUrlSpan() {
        return sourceUrlSpan;
    }
}
