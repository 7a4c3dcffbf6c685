/*
 * Wraps an existing StatusItem for the full-content layout. The constructor copies the status's
 * displayed fields into a new item with the same id, then turns on full-text display and text
 * selection. getViewType reports the content layout, so the list inflates a different view for it.
 */
package ru.pelrorex.modules.statuses.ui.items;

import ru.pelrorex.modules.statuses.R;

public class StatusContentItem extends StatusItem {
    public static final int VIEW_TYPE = R.layout.item_status_content;

    public StatusContentItem(StatusItem item) {
        super(item.getId());

        this.userId = item.userId;
        this.userBalls = item.getUserBalls();
        this.repost = item.getRepost();
        this.userName = item.getUserName();
        this.userAvatar = item.getUserAvatar();
        this.time = item.getTime();
        this.rate = item.getRate();
        this.rateSequence = item.getRateSequence();
        this.full = item.getFull();
        this.brief = item.getBrief();
        this.repostCount = item.getRepostCount();
        this.readMoreSpan = item.getReadMoreSpan();
        this.fullUrlSpans = item.getFullUrlSpans();
        this.briefUrlSpans = item.getBriefUrlSpans();
        this.commentsCount = item.getCommentsCount();
        this.commentsCountSequence = item.getCommentsCountSequence();
        this.attachment = item.getAttachment();
        this.alreadyReposted = item.isAlreadyReposted();

        // These two flags have no setters, so only a subclass constructor like this one can turn
        // them on.
        this.displayFullText = true;
        this.allowTextSelection = true;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
