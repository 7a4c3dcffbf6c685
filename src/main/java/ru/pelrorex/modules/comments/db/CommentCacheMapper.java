/*
 * Copies the cached fields one by one onto a new Comment; the list overload applies that
 * single-row mapping to every row through CollectionUtils.convert.
 */
package ru.pelrorex.modules.comments.db;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.comments.api.model.Comment;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.feed.CommentCache;

/**
 * Turns cached comment rows back into API comments, so a cached page reads like a loaded one.
 */
public class CommentCacheMapper {

  @Inject
  CommentCacheMapper() {
  }

  public List<Comment> map(List<CommentCache> commentCaches) {
    return CollectionUtils.convert(commentCaches, this::map);
  }

  /**
   * Only the fields set below are filled; every other Comment field keeps whatever new Comment()
   * gives it.
   */
  public Comment map(CommentCache cache) {
    Comment comment = new Comment();
    comment.setId(cache.getId());
    comment.setObjectId(cache.getObjectId());
    comment.setUserId(cache.getUserId());
    comment.setUserName(cache.getUserName());
    comment.setUserAvatar(cache.getUserAvatar());
    comment.setUserBalls(cache.getUserBalls());
    comment.setContent(cache.getContent());
    comment.setPostedTime(cache.getPostedTime());
    // The cache's single rate value becomes rateTotal; plus and minus are copied apart from it and
    // not recomputed.
    comment.setRateTotal(cache.getRate());
    comment.setRatePlus(cache.getRatePlus());
    comment.setRateMinus(cache.getRateMinus());
    comment.setCanVote(cache.isCanVote());
    comment.setLinksEnabled(cache.isLinksEnabled());
    return comment;
  }
}
