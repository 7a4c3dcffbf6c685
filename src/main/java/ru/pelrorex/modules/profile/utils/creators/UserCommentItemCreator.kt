/*
 * Builds a UserCommentItem for a single "user_comment" notification and returns null for other
 * types or a missing comment. It uses the single-comment icons and the comment text as subject.
 * Through setNonNullProperties it adds the time, a subtitle naming the commented document, and the
 * author's avatar and nick.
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

public class UserCommentItemCreator
    (context: Context) : NotificationItemCreator(context) {
    override fun create(raw: Notification): NotificationItem? {
        if (checkType(raw.type) || checkCommentObject(raw)) return null
        val tree: CommentTree = CommentTreeModelCreator.createCommentModel(raw)
        return UserCommentItem(raw.comment!!.id, tree).apply {
            type = raw.type
            notificationId = raw.notificationId
            iconType = R.drawable.icon_comment
            iconTypeDisabled = R.drawable.icon_comment_disable
            // The text is used as received, without the Jsoup stripping that the subtitle's
            // document title gets.
            subject = raw.comment.text
            unRead = raw.unread
            setNonNullProperties(raw, this)
        }
    }

    //чекнуть тип нотификации
    private fun checkType(type: String?): Boolean {
        return "user_comment" != type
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
        // The subtitle is the made_comment string, a space, Document.getType for the document
        // type, ": " and the plain-text title.
        if (raw.document != null) comment.subtitle = (
            context.getString(R.string.made_comment) + " " + Document.getType(
                raw.document.type
            ) + ": " + Jsoup.parse(raw.document.title).text()
        )
        // Title and avatar are set only together, so an author without an avatar leaves both
        // unset.
        if (raw.comment?.user?.avatar != null) {
            comment.avatar = raw.comment.user.avatar.url
            comment.title = raw.comment.user.nick
        }
    }
}
