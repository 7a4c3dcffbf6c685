/*
 * Builds a UserCommentItem for a grouped "user_comment_chunk" notification, or returns null when
 * the type differs or comment is absent. The subject is a fixed prompt. setNonNullProperties then
 * adds the time, a subtitle naming the commented document, an avatar from the comment's author and
 * a title counting distinct users, each only when its source exists.
 */
package ru.pelrorex.modules.profile.utils.creators

import android.content.Context

import org.jsoup.Jsoup

import ru.pelrorex.modules.comments.model.CommentTree
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.api.model.Document
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.presentation.items.UserCommentItem
import ru.pelrorex.modules.profile.presentation.items.utils.CommentTreeModelCreator

public class UserCommentChunkCreator(context: Context) : NotificationItemCreator(
    context
) {
    override fun create(raw: Notification): NotificationItem? {
        if (checkType(raw.type) || checkCommentObject(raw)) return null
        val tree: CommentTree = CommentTreeModelCreator.createCommentModel(raw)
        return UserCommentItem(raw.comment!!.id, tree).apply {
            type = raw.type
            notificationId = raw.notificationId
            iconType = R.drawable.two_comments
            iconTypeDisabled = R.drawable.two_comments_disable
            subject = context.getString(R.string.tap_to_see_all_comments)
            unRead = raw.unread
            setNonNullProperties(raw, this)
        }
    }

    //чекнуть тип нотификации
    private fun checkType(type: String?): Boolean {
        return "user_comment_chunk" != type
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
        // The subtitle is the made_comments string, a space, the label Document.getType returns
        // for the document's type, then ": " and the document title with its HTML removed.
        if (raw.document != null) comment.subtitle = (
            (context.getString(R.string.made_comments) + " "
                    + Document.getType(raw.document.type)
                    + ": " + Jsoup.parse(raw.document.title).text())
        )
        // Safe calls make each step optional: a missing user or avatar leaves the avatar unset.
        val avatarUrl: String? = raw.comment?.user?.avatar?.url
        if (avatarUrl != null) {
            comment.avatar = avatarUrl
        }
        // With a uniqueUsersCount of 5, the title is the users plural form chosen for 5, formatted
        // with 5.
        if (raw.notificationChunk != null) {
            val usersCount: Int = raw.notificationChunk.uniqueUsersCount
            comment.title = (
                context.getResources().getQuantityString(R.plurals.users, usersCount, usersCount)
            )
        }
    }
}
