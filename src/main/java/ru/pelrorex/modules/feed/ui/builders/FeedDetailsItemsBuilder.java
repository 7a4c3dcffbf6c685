/*
 * Turns a FeedDetails into the flat list of items shown below a feed entry. The list holds tags
 * first, then a top-comments section that ends in an all-comments button, then related news, and
 * each part is skipped when its data is empty. Comment items come from CommentItemBuilder and then
 * pass through the CommentsMerger. build dereferences the merger without a check whenever there
 * are comments, so setCommentsMerger must be called first.
 */
package ru.pelrorex.modules.feed.ui.builders;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder;
import ru.pelrorex.modules.comments.ui.items.CommentItem;
import ru.pelrorex.modules.comments.ui.util.CommentsMerger;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.FeedDetails;
import ru.pelrorex.modules.feed.ui.items.content.details.FeedDetailsTagsItem;
import ru.pelrorex.modules.feed.ui.items.sections.SectionButtonItem;
import ru.pelrorex.modules.feed.ui.items.sections.SectionTitleItem;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

public class FeedDetailsItemsBuilder {
    private Context ctx;
    private FeedItemBuilder feedItemBuilder;
    private CommentItemBuilder commentItemBuilder;
    /**
     * The constructor does not set this field; only setCommentsMerger assigns it.
     */
    private CommentsMerger commentsMerger;

    @Inject
    public FeedDetailsItemsBuilder(Context ctx, FeedItemBuilder feedItemBuilder, CommentItemBuilder commentItemBuilder) {
        this.ctx = ctx;
        this.feedItemBuilder = feedItemBuilder;
        this.commentItemBuilder = commentItemBuilder;
    }

    /**
     * feedId and objectDocType are used only for the all-comments button, so they identify the
     * object whose comments that button points to.
     */
    public List<Item> build(FeedDetails feed, long feedId, DocType objectDocType) {
        List<Item> items = new ArrayList<>();

        if (CollectionUtils.notEmpty(feed.getTags())) {
            items.add(new FeedDetailsTagsItem(feed.getTags()));
        }

        if (CollectionUtils.notEmpty(feed.getComments())) {
            // The title is added before the comment items are known, and it is removed again below
            // if building yields nothing.
            SectionTitleItem commentsTitleItem = new SectionTitleItem(ctx.getString(R.string.section_top_comments));
            commentsTitleItem.setNeedTopDivider(true);
            items.add(commentsTitleItem);

            List<CommentItem> commentItems = commentItemBuilder.buildCommentsList(feed.getComments());
            // The list is added to the result after this call, so whatever the merger changes in
            // it is what appears on screen.
            commentsMerger.mergeComments(commentItems, 0, 0);
            items.addAll(commentItems);
            if (CollectionUtils.notEmpty(commentItems)) {
                SectionButtonItem buttonItem = new SectionButtonItem();
                buttonItem.setButtonTitle(ctx.getString(R.string.btn_all_comments));
                buttonItem.setButtonDocType(DocType.COMMENT);
                // For example, a feed with id 42 gives a button carrying COMMENT as its own type
                // and objectDocType with id 42 as the owner.
                buttonItem.setObjectDocType(objectDocType);
                buttonItem.setObjectId(feedId);
                items.add(buttonItem);
            } else {
                // Without this removal, comments that build into an empty list would leave a
                // header with no section under it.
                items.remove(commentsTitleItem);
            }
        }

        if (CollectionUtils.notEmpty(feed.getRelated())) {
            items.add(new SectionTitleItem(ctx.getString(R.string.section_related_news)));
            for (Feed relatedFeed : feed.getRelated()) {
                // This mutates the related Feed objects inside the given FeedDetails, so every one
                // of them is built as news, whatever type it arrived with.
                relatedFeed.setDocTypeId(DocType.NEWS.getId());
            }
            items.addAll(feedItemBuilder.build(feed.getRelated()));
        }

        return items;
    }

    public void setCommentsMerger(CommentsMerger commentsMerger) {
        this.commentsMerger = commentsMerger;
    }
}
