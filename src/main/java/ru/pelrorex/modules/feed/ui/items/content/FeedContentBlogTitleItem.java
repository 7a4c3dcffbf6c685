/*
 * Describes a feed-content row showing a blog title, which counts as clickable only when a real
 * blog id and a non-empty name were supplied.
 */
package ru.pelrorex.modules.feed.ui.items.content;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.utils.text.StringUtils;
import ru.pelrorex.modules.utils.ui.span.TouchableSpan;

public class FeedContentBlogTitleItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_feed_content_blog_title;

    public final long blogId;
    public final String blogName;
    public final TouchableSpan touchableSpan;

    public final CharSequence displayedBlogTitle;

    public FeedContentBlogTitleItem(long blogId, String blogName, CharSequence displayedBlogTitle, TouchableSpan touchableSpan) {
        this.blogId = blogId;
        this.blogName = blogName;
        this.touchableSpan = touchableSpan;
        this.displayedBlogTitle = displayedBlogTitle;
    }

    /**
     * Display-only form: blogId gets the -1 sentinel and name and span stay null, so isClickable()
     * returns false.
     */
    public FeedContentBlogTitleItem(CharSequence displayedBlogTitle) {
        this.blogId = -1;
        this.blogName = null;
        this.displayedBlogTitle = displayedBlogTitle;
        this.touchableSpan = null;
    }

    /**
     * Both checks must pass; for example, id 42 with an empty name still yields false.
     */
    public boolean isClickable() {
        return blogId != -1 && StringUtils.notEmpty(blogName);
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
