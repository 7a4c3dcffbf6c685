/*
 * Converts Apollo's generated notification fragment into the app's Notification model, descending
 * into mail, comments, subscriber, document and chunk. Each optional part maps to null when it is
 * absent, so a notification may carry any mix of these. String ids from the schema are parsed to
 * Long with toLong, which throws NumberFormatException on non-numeric text. Integer epoch times
 * are widened to Long inside DateTime. The helpers are private and only reached through map.
 */
package ru.pelrorex.modules.profile.data

import ru.pelrorex.apollo.fragment.GetAvatar
import ru.pelrorex.apollo.fragment.GetComment
import ru.pelrorex.apollo.fragment.GetNotificationRead
import ru.pelrorex.apollo.fragment.GetPageInfo
import ru.pelrorex.apollo.fragment.GetUser
import ru.pelrorex.apollo.fragment.NewNotifications
import ru.pelrorex.modules.profile.api.model.AppLinkInfo
import ru.pelrorex.modules.profile.api.model.Avatar
import ru.pelrorex.modules.profile.api.model.CommentNotification
import ru.pelrorex.modules.profile.api.model.CommentRating
import ru.pelrorex.modules.profile.api.model.DateTime
import ru.pelrorex.modules.profile.api.model.Document
import ru.pelrorex.modules.profile.api.model.Mail
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.api.model.NotificationChunk
import ru.pelrorex.modules.profile.api.model.NotificationsReadUnread
import ru.pelrorex.modules.profile.api.model.PageInfo
import ru.pelrorex.modules.profile.api.model.User

internal object NotificationMapper {
    /**
     * The comment and parentComment fields go through the same mapComment helper. The received
     * time is taken from the shared getReceivedTime fragment as an Int epoch.
     */
    fun map(notification: NewNotifications): Notification {
        return Notification(
                notification.id,
                notification.type,
                mapTime(notification.received.fragments.getReceivedTime.epoch),
                notification.unread,
                mapMail(notification.mail),
                mapComment(notification.comment?.fragments?.getComment),
                mapComment(notification.parentComment?.fragments?.getComment),
                mapUser(notification.subscriber?.fragments?.getUser),
                mapDocument(notification.document),
                mapChunk(notification.chunk))
    }

    /**
     * The last three users are mapped and any null results are dropped. The read and unread groups
     * are each converted into two Long id lists. A missing chunk yields null rather than an empty
     * chunk.
     */
    private fun mapChunk(chunk: NewNotifications.Chunk?): NotificationChunk? {
        if (chunk == null) {
            return null
        }
        return NotificationChunk(
                chunk.lastThreeUsers.map { mapUser(it.fragments.getUser) }.filterNotNull().toMutableList(),
                chunk.uniqueUsersCount,
                createReadUnread(chunk.read.fragments.getNotificationRead),
                createReadUnread(chunk.unread.fragments.getNotificationRead))
    }

    /**
     * The first list holds the notification ids and the second holds the comment ids. Both are
     * parsed from strings, so ["12","40"] becomes [12, 40].
     */
    private fun createReadUnread(read: GetNotificationRead): NotificationsReadUnread {
        return NotificationsReadUnread(createIds(read.ids.toMutableList()), createIds(read.commentIds.toMutableList()))
    }

    private fun createIds(list: List<String>) = list.map { it.toLong() }.toMutableList()

    private fun mapDocument(d: NewNotifications.Document?): ru.pelrorex.modules.profile.api.model.Document? {
        // The branch is chosen by the GraphQL __typename. Each branch reads its typed accessor,
        // and a null accessor or an unlisted typename gives null. Post documents pass topImage
        // positionally before pageInfo. Status documents carry neither topImage nor pageInfo, so
        // those take the constructor's defaults.
        return when {
            d == null -> null
            d.__typename == "documentUserNews" ->
                d.asDocumentNews?.let {
                    Document(
                            it.id.toLong(),
                            it.type,
                            it.title,
                            it.text,
                            it!!.published.fragments.getReceivedTime.epoch.toLong(),
                            pageInfo = mapPageInfo(it.pageInfo.fragments.getPageInfo))
                }
            d.__typename == "documentArticle" ->
                d.asDocumentArticle?.let {
                    Document(
                            it.id.toLong(),
                            it.type,
                            it.title,
                            it.text,
                            it.published.fragments.getReceivedTime.epoch.toLong(),
                            pageInfo = mapPageInfo(it.pageInfo.fragments.getPageInfo))
                }
            d.__typename == "documentNews" ->
                d.asDocumentNews?.let {
                    Document(
                            it.id.toLong(),
                            it.type,
                            it.title,
                            it.text,
                            it.published.fragments.getReceivedTime.epoch.toLong(),
                            pageInfo = mapPageInfo(it.pageInfo.fragments.getPageInfo))
                }
            d.__typename == "documentPost" ->
                d.asDocumentPost?.let {
                    Document(
                            it.id.toLong(),
                            it.type,
                            it.title,
                            it.text,
                            it.published.fragments.getReceivedTime.epoch.toLong(),
                            it.topImage,
                            mapPageInfo(it.pageInfo.fragments.getPageInfo))
                }
            d.__typename == "documentStatus" ->
                d.asDocumentStatus?.let {
                    Document(
                            it.id.toLong(),
                            it.type,
                            it.title,
                            it.text,
                            it.published.fragments.getReceivedTime.epoch.toLong()
                    )
                }
            else -> null
        }
    }

    /**
     * Each app link keeps its property and content as a pair, and the links are stored alongside
     * the mobile URL.
     */
    private fun mapPageInfo(info: GetPageInfo?): PageInfo? {
        if (info == null) {
            return null
        }
        val appLinks = info.appLinks.map { AppLinkInfo(it.property, it.content) }.toMutableList()
        return PageInfo(appLinks, info.mobileURL)
    }

    /**
     * The author goes through mapUser, the publish time through mapTime, and the rating through
     * mapRating.
     */
    private fun mapComment(comment: GetComment?): CommentNotification? {
        return when {
            comment == null -> null
            else -> CommentNotification(
                    comment.id.toLong(),
                    mapUser(comment!!.author.fragments.getUser),
                    mapTime(comment.published.fragments.getReceivedTime.epoch),
                    comment.text,
                    mapRating(comment.rating))
        }
    }

    /**
     * The vote counts become strings, so plus 5 and minus 2 give "5" and "2".
     */
    private fun mapRating(rating: GetComment.Rating): CommentRating {
        return CommentRating(rating.plus.toString(), rating.minus.toString())
    }

    /**
     * Widens the Int epoch to Long without changing the value, so 1500000000 stays 1500000000.
     */
    private fun mapTime(timestamp: Int): DateTime = DateTime(timestamp.toLong())
    private fun mapMail(mail: NewNotifications.Mail?): Mail? {
        return when {
            mail == null -> null
            else -> Mail(
                    mail.id.toLong(),
                    DateTime(mail.received.fragments.getReceivedTime.epoch.toLong()),
                    mapUser(mail.sender?.fragments?.getUser),
                    mail.readed,
                    mail.answered,
                    mail.system,
                    mail.subject,
                    mail.body)
        }
    }

    /**
     * A null user gives null. Otherwise the avatar is always mapped, because the avatar fragment
     * is read without a null check.
     */
    private fun mapUser(user: GetUser?): User? {
        return when {
            user == null -> null
            else -> User(
                    user.id.toLong(),
                    user.nick,
                    user.url,
                    mapAvatar(user.avatar.fragments.getAvatar),
                    mapTime(user.registered.fragments.getReceivedTime.epoch),
                    user.following)
        }
    }

    private fun mapAvatar(ava: GetAvatar): Avatar = Avatar(ava.url, ava.empty)
}
