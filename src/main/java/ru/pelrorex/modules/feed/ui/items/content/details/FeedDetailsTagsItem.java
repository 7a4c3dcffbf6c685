/*
 * Feed-details row holding the tags to show; the list reference is kept as given, and the layout
 * resource id serves as the view type.
 */
package ru.pelrorex.modules.feed.ui.items.content.details;

import java.util.List;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.api.model.Tag;

public class FeedDetailsTagsItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_feed_details_tags;

    public final List<Tag> tags;

    public FeedDetailsTagsItem(List<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
