/*
 * Carries an HTML string for the feed-content web view row, using the layout resource id as its
 * view type; the HTML is stored and returned unchanged.
 */
package ru.pelrorex.modules.feed.ui.items.content;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.R;

public class FeedContentWebViewItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_feed_content_webview;

    private final String htmlContent;

    public FeedContentWebViewItem(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public String getHtmlContent() {
        return htmlContent;
    }
}
