/*
 * Builds a UserCommentItem for a single "user_comment_answer" notification, returning null for
 * other types or a missing comment. The subject is the answering comment's text with HTML
 * stripped. setNonNullProperties adds the time, a subtitle quoting the parent comment, and the
 * author's avatar and nick.
 */
package ru.pelrorex.modules.profile.utils.creators

import android.content.Context

import org.jsoup.Jsoup

import ru.pelrorex.modules.comments.model.CommentTree
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.presentation.items.UserCommentItem
import ru.pelrorex.modules.profile.presentation.items.utils.CommentTreeModelCreator

public class UserCommentAnswerCreator(context: Context) : NotificationItemCreator(
        context
    ) {
        override fun create(raw: Notification): NotificationItem? {
            if (checkType(raw.type) || checkCommentAnswerObject(raw)) return null
            val tree: CommentTree = CommentTreeModelCreator.createCommentModel(raw)
            return UserCommentItem(raw.comment!!.id, tree).apply {
                type = raw.type
                notificationId = raw.notificationId
                iconType = R.drawable.two_comments
                iconTypeDisabled = R.drawable.two_comments_disable
                // raw.comment is known to be non-null here from the check above;
                // Jsoup.parse(...).text() turns its HTML body into plain text.
                subject = Jsoup.parse(raw.comment.text).text()
                unRead = raw.unread
                setNonNullProperties(raw, this)
            }
        }

        //чекнуть тип нотификации
        private fun checkType(type: String?): Boolean {
            return "user_comment_answer" != type
        }

        //чекнуть коммент
        private fun checkCommentAnswerObject(raw: Notification): Boolean {
            return raw.comment == null
        }

        //чекнуть на нули и установить значения
        private fun setNonNullProperties(raw: Notification, comment:NotificationItem) {
            if (raw.time != null) comment.time = (
                DateTimeUtils.createRelativeDateTime(context, raw.time.timestamp)
            )
            // Uses the singular comment_answer label, where the chunk creator uses
            // comment_answers.
            if (raw.parentComment != null) comment.subtitle = (
                context.getString(R.string.comment_answer) + ": " + Jsoup.parse(
                    raw.parentComment.text
                ).text()
            )
            // Avatar and nick are set together only when the author has an avatar, so an author
            // without one leaves both title and avatar unset.
            if (raw.comment?.user?.avatar != null) {
                comment.avatar = raw.comment.user.avatar.url
                comment.title = raw.comment.user.nick
            }
        }
    }
