/*
 * Runs the user actions on a comment: deleting it, reporting abuse, and opening
 * FeedCommentsActivity to edit or reply. Network calls go through the legacy CommentsApi, run on
 * the io scheduler and deliver results on the main thread. Reporting and replying first go through
 * AuthManager.continueAfterLogin. A report is sent only when the emitted state is logged in, while
 * a reply opens its screen on any emitted state.
 */
package ru.pelrorex.modules.comments.interactors

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import org.jsoup.parser.Parser

import ru.pelrorex.modules.comments.analytics.Events
import ru.pelrorex.modules.comments.analytics.Screens
import ru.pelrorex.modules.comments.api.model.AbuseResponse
import ru.pelrorex.modules.comments.api.model.Comment
import ru.pelrorex.modules.comments.api.model.DeleteCommentResponse
import ru.pelrorex.modules.comments.api.model.ParentComment
import ru.pelrorex.modules.comments.api.params.ReplyData
import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi
import ru.pelrorex.modules.comments.ui.activities.FeedCommentsActivity
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.auth.AuthManager

import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class CommentInteractor @Inject constructor(
  private val api: CommentsApi,
  private val authManager: AuthManager,
  private val analytics: Analytics
) {
  private val subscriptions = CompositeSubscription()

  /**
   * The API takes an array of ids, so a single comment is sent as a one-element array.
   */
  fun deleteComment(commentId: Long): Single<DeleteCommentResponse> {
    return api
      .deleteComment(longArrayOf(commentId))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * The Context must be an AppCompatActivity; any other Context makes the cast throw
   * ClassCastException.
   */
  fun update(act: Context, commentId: Long, text: String, docType: DocType, screenName: String, finalObjectId: Long) {
    FeedCommentsActivity.startForUpdate(act as AppCompatActivity, commentId, text,
      docType, screenName, finalObjectId)
  }

  /**
   * Analytics is tracked only after the server accepts the report, using the document type name
   * and postId.
   */
  fun complain(commentId: Long, classComment: String, reason: String, doctype: DocType, screen: String?, postId: Long): Single<AbuseResponse> {
    return authManager
      .continueAfterLogin()
      .flatMap { authorizationState ->
        if (authorizationState != AuthManager.STATE_LOGGED_IN) {
          // Ending with no item makes toSingle signal an error (NoSuchElementException in RxJava
          // 1), so callers get onError rather than success when login is not completed.
          Observable.empty<AbuseResponse>()
        } else api
          .addAbuse(commentId, classComment, reason)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSuccess { response: AbuseResponse? ->
            analytics.track(Events.REPORT, Events.getReportValue(doctype.typeName, postId), screen)
          }
          .toObservable()
      }
      .toSingle()
  }

  /**
   * Mutates the passed item before building the reply: it decodes the title and parent body, and
   * for materials it rewrites the comment's ids.
   */
  fun replyToFeedComment(act: Context, item: CommentItem, docType: DocType, thumb: String?, title: String, time: String, feedId: Long) {
    var title = title
    // Decodes HTML entities, for example "&amp;" becomes "&", so the reply screen shows plain
    // text.
    title = Parser.unescapeEntities(title, true)
    item.parentCommentBody = Parser.unescapeEntities(item.parentCommentBody.toString(), true)
    // For a material, objectId is copied into blogpostId and the material id is set to 0 on the
    // shared Comment object.
    if (docType.id == DocType.MATERIAL.id) {
      item.comment.blogpostId = item.comment.objectId
      item.comment.setMaterialId(0)
    }
    // The same screen name is passed to the login flow and to the comment_respond event.
    val screen = Screens.getCommentsPage(docType, item.objectId, null)
    authManager
      .continueAfterLogin("comment_respond", screen)
      .subscribe({ authorizationState ->
        analytics.track("comment_respond", item.id, screen)
        // The activity starts for every state the login flow emits, because the state is not
        // checked. Errors are only logged.
        FeedCommentsActivity.startForReply(
          act as AppCompatActivity,
          buildReplyData(item, docType, thumb, title, time),
          feedId
        )
      }) { e -> Timber.e(e) }
  }

  /**
   * A null thumb becomes an empty string. The title arrives already decoded by replyToFeedComment.
   */
  private fun buildReplyData(item: CommentItem,
                             docType: DocType, thumb: String?,
                             title: String, time: String): ReplyData {
    val comment: Comment = item.comment
    return ReplyData(
      ParentComment(comment),
      item.objectId,
      docType,
      comment.userName,
      item.commentBody,
      thumb?:"",
      title,
      time
    )
  }

  /**
   * Clears the CompositeSubscription and unsubscribes anything it holds.
   */
  fun release() {
    subscriptions.clear()
  }
}
