/*
 * Builds a UserCommentItem for a grouped "user_comment_answer_chunk" notification, or returns null
 * when the type differs or comment is absent. The item carries a comment tree built from the whole
 * notification and a fixed prompt as subject. Through setNonNullProperties it also gets a time,
 * the parent comment's text, the comment author's avatar and a count of distinct users, each only
 * when its source is present.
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

public class UserCommentAnswerChunkCreator(context: Context) : NotificationItemCreator(
        context
    ) {
        override fun create(raw: Notification): NotificationItem? {
            if (checkType(raw.type) || checkCommentObject(raw)) return null
            // The tree is built before the item because UserCommentItem takes it in its
            // constructor along with the comment id.
            val tree: CommentTree = CommentTreeModelCreator.createCommentModel(raw)
            return UserCommentItem(raw.comment!!.id, tree).apply {
                type = raw.type
                notificationId = raw.notificationId
                iconType = R.drawable.two_comments
                iconTypeDisabled = R.drawable.two_comments_disable
                subject = context.getString(R.string.tap_to_see_all_answers)
                unRead = raw.unread
                setNonNullProperties(raw, this)
            }
        }

        //чекнуть тип нотификации
        private fun checkType(type: String?): Boolean {
            return "user_comment_answer_chunk" != type
        }

        //чекнуть коммент
        private fun checkCommentObject(raw: Notification): Boolean {
            return raw.comment == null
        }

        //чекнуть на нули и установить значения
        private fun setNonNullProperties(raw: Notification,comment:NotificationItem) {
            if (raw.time != null) comment.time = (
                DateTimeUtils.createRelativeDateTime(context, raw.time.timestamp)
            )
            // Jsoup.parse(...).text() drops the HTML tags from the parent comment, so the subtitle
            // is the comment_answers string, ": " and plain text.
            if (raw.parentComment != null) comment.subtitle = (
                context.getString(R.string.comment_answers) + ": " + Jsoup.parse(
                    raw.parentComment.text
                ).text()
            )
            val avatarUrl: String? = raw.comment?.user?.avatar?.url
            if (avatarUrl != null) {
                comment.avatar = avatarUrl
            }
            if (raw.notificationChunk != null) {
                val usersCount: Int = raw.notificationChunk.uniqueUsersCount
                // For a uniqueUsersCount of 3, getQuantityString picks the users plural form for 3
                // and fills 3 into it; with no notificationChunk the title stays unset.
                comment.title = (
                    context.getResources()
                        .getQuantityString(R.plurals.users, usersCount, usersCount)
                )
            }
        }
    }
