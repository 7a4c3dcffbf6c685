/*
 * Maps API comments to CommentItem rows. buildCommentsList passes every comment through
 * buildSingleComment, which copies the author, object and blacklist fields, formats the rating and
 * the posting time, and turns HTML bodies into styled text; for a reply it also fills in the
 * parent's author and body. The context only serves the relative time and the locale holder only
 * the avatar base URL, and neither is changed, so one builder can serve many lists.
 */
package ru.pelrorex.modules.comments.ui.builders;

import android.content.Context;
import android.text.Html;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.comments.api.model.Comment;
import ru.pelrorex.modules.comments.api.model.ParentComment;
import ru.pelrorex.modules.comments.ui.items.CommentItem;
import ru.pelrorex.modules.core.api.model.Rate;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.utils.text.UrlNormalizer;

/**
 * Turns API comments into list items, with the time, rate and texts prepared for display.
 */
public class CommentItemBuilder implements ICommentsItemBuilder {

    private final Context ctx;
    private final ILocaleHolder localeHolder;

    @Inject
    public CommentItemBuilder(Context ctx, ILocaleHolder localeHolder) {
        this.ctx = ctx;
        this.localeHolder = localeHolder;
    }

    @Override
    public List<CommentItem> buildCommentsList(List<? extends Comment> comments) {
        // The cast only widens the element type for reading, so a list of any Comment subtype is
        // converted item by item with buildSingleComment.
        return CollectionUtils.convert((List<Comment>) comments, this::buildSingleComment);
    }

    public CommentItem buildSingleComment(Comment comment) {
        CommentItem item = new CommentItem(comment.getId());
        // The rating sequence value is the total as decimal text, so a total of -3 becomes "-3".
        // The avatar URL is normalised against the locale holder's base URL.
        item.setComment(comment)
                .setRateValue(new Rate(comment.getRateTotal(), comment.getRatePlus(), comment.getRateMinus(), ""))
                .setRateSequenceValue(Integer.toString(comment.getRateTotal()))
                .setTime(DateTimeUtils.createRelativeDateTime(ctx, comment.getPostedTime()))
                .setBallsCount(comment.getUserBalls())
                .setUserName(comment.getUserName())
                .setUserAvatar(UrlNormalizer.normalize(comment.getUserAvatar(), localeHolder.getBaseUrl()))
                .setObjectImage(comment.getObjectImage())
                .setObjectTitle(comment.getObjectTitle())
                .setLinksEnabled(comment.isLinksEnabled())
                .setCommentBody(fromHtml(comment.getContent()))
                .setInBlacklist(comment.isInBlacklist());
        ParentComment parent = comment.getParentComment();
        // A reply carries its parent's author and text; a top-level comment has no parent id.
        if (parent != null && parent.getId() != 0) {
            item.setHasParentComment(true)
                    .setParentCommentTitle(parent.getUserName())
                    .setParentCommentBody(fromHtml(parent.getContent()));
        }
        return item;
    }

    /**
     * Gives an empty string for null, so neither the comment body nor the parent body is ever
     * null; otherwise the HTML markup becomes styled text.
     */
    private static CharSequence fromHtml(String text) {
        return text == null ? "" : Html.fromHtml(text);
    }
}
