/*
 * Builds Android notifications for incoming pushes: a general push, a match push with a group
 * summary, a comment-reply push with optional direct reply, and a status-comment push. Each
 * builder wraps an app link in an AppLinkActivity intent and puts it on a back stack with
 * TaskStackBuilder. That stack becomes a PendingIntent keyed by a request code taken from the push
 * ids, and is handed to a NotificationCompat.Builder on DEFAULT_CHANNEL. Match pushes keep state
 * between calls: a stored PushMessage row per match collects every message text, so each new push
 * for the same match makes the summary longer. The builders only return Notification objects;
 * posting them is left to the caller.
 */
package ru.pelrorex.modules.core.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.util.Pair

import com.raizlabs.android.dbflow.sql.language.SQLite

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.push.directreply.PushDirectReplyAction
import ru.pelrorex.modules.core.push.directreply.PushDirectReplyInformation
import ru.pelrorex.modules.core.push.directreply.payload.PushCommentPayload
import ru.pelrorex.modules.core.ui.activities.AppLinkActivity
import ru.pelrorex.modules.core.ui.activities.preferences.MainPreferencesActivity
import ru.pelrorex.modules.core.ui.activities.preferences.MatchPushPreferencesActivity
import ru.pelrorex.modules.storage.model.PushMessage
import ru.pelrorex.modules.storage.model.PushMessage_Table
import ru.pelrorex.modules.utils.text.TextUtils

/**
 * Provides shortcuts to build notifications
 */
class NotificationBuilder(
        private val ctx: Context,
        private val config: ApplicationConfig) {
    /**
     * Holds the channel id that every builder here uses.
     */
    companion object {
        /**
         * On Android 8.0 and later a notification is only shown if a channel with this id has been
         * registered.
         */
        private const val DEFAULT_CHANNEL = "default"
    }

    /**
     * Creates Notification for push.
     */
    fun buildCustomNotification(id: Long, host: AppLinkHost, text: String, title: String, appLinkUrl: String, messageId: String): Notification {
        // The push id, host and URL decide which screen opens when the user taps the notification.
        val link = AppLink.createPushAppLink(id, host, appLinkUrl)

        // Marks the link as coming from a push and attaches the message id, so the screen that
        // opens can tell where it came from.
        link.withFromPush(true)
        link.withPushMessageId(messageId)
        AppLinkActivity.pushIntent(ctx, link).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Preferences intent for the settings action; CLEAR_TOP reuses a preferences screen
        // already in the task instead of stacking another one.
        val preferences = MainPreferencesActivity.pushIntent(ctx)
        preferences.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val stackBuilder = TaskStackBuilder.create(ctx)
        // The parent stack is added so that Back from the opened screen leads to its declared
        // parent, not out of the app.
        stackBuilder.addNextIntentWithParentStack(AppLinkActivity.pushIntent(ctx, link))
        // Long.toInt keeps only the low 32 bits, so id 4294967297 gives request code 1.
        // UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras with the
        // new link.
        val pending = stackBuilder.getPendingIntent(id.toInt(), PendingIntent.FLAG_UPDATE_CURRENT)

        // Uses the same request code as the content intent, but the wrapped intent is different,
        // so Android keeps them as two separate PendingIntents. CANCEL_CURRENT throws away any
        // earlier one and creates a fresh one.
        val settingsPendingIntent = TaskStackBuilder.create(ctx).apply {
            addNextIntentWithParentStack(preferences)
        }.getPendingIntent(id.toInt(), PendingIntent.FLAG_CANCEL_CURRENT)

        val settingsAction = NotificationCompat.Action(R.drawable.ic_push_settings,
                ctx.getString(R.string.prefs), settingsPendingIntent)

        // A blank text skips HTML conversion and becomes "". The same value is used for the
        // collapsed text, the expanded text and the ticker.
        val notificationText = if (text.isNotBlank()) TextUtils.fromHtmlWithCharacterEscaping(text) else ""
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(notificationText)

        // The launcher bitmap is decoded again on every call and used as the large icon.
        val ic = BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_launcher)
        // Only an empty title falls back to the news string; a title of only spaces still goes
        // through conversion.
        val notificationTitle = if (!title.isEmpty()) TextUtils.fromHtmlWithCharacterEscaping(title) else ctx.getString(R.string.main_news)

        val builder = NotificationCompat.Builder(ctx, DEFAULT_CHANNEL)
                .apply {
                    setContentTitle(notificationTitle)
                    setContentText(notificationText)
                    // Asks for default lights and vibration only, unlike the other builders, which
                    // use DEFAULT_ALL and so also play the default sound.
                    setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
                    setAutoCancel(true)
                    setTicker(notificationText)
                    setSmallIcon(R.drawable.ic_notification)
                    setLargeIcon(ic)
                    setWhen(System.currentTimeMillis())
                    setStyle(bigTextStyle)
                    addAction(settingsAction)
                    setContentIntent(pending)
                }

        // Tapping opens the app link and auto-cancel then removes the notification.
        return builder.build()
    }

    /**
     * Get group notification for match pushes
     *
     * @param matchId Id of the match
     * @param newTitle notification title
     * @param text notification text
     * @return Pair of the notification and its group summary
     */
    fun buildMatchNotifications(
            matchId: Long,
            newTitle: String,
            text: String,
            messageId: String,
            categoryId: Long): Pair<Notification, Notification> {
        // All three intents below point at the same match. They differ in request code and in the
        // share flag.
        val host = AppLinkHost.MATCH
        val appLink = AppLink(host, matchId).apply {
            withFromPush(true)
            withPushMessageId(messageId)
            withCategoryId(categoryId)
        }
        // Request code matchId.toInt(), so a later push for the same match updates this
        // PendingIntent instead of adding one.
        val pendingNotification = TaskStackBuilder.create(ctx).apply {
            addNextIntentWithParentStack(AppLinkActivity.pushIntent(ctx, appLink))
        }.getPendingIntent(matchId.toInt(), PendingIntent.FLAG_UPDATE_CURRENT)

        // Bitmap shared by the child notification and the summary.
        val ic = BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_launcher)

        val preferences = MatchPushPreferencesActivity.pushIntent(ctx).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        val settingsPendingIntent = TaskStackBuilder.create(ctx).apply {
            addNextIntentWithParentStack(preferences)
        }.getPendingIntent(matchId.toInt() + 1, PendingIntent.FLAG_UPDATE_CURRENT)

        val settingsAction = NotificationCompat.Action(
                R.drawable.ic_push_settings, ctx.getString(R.string.prefs), settingsPendingIntent)

        // Same link as the content intent, plus the share flag, so the opened screen can offer
        // sharing right away.
        val sharingIntent = AppLinkActivity.pushIntent(ctx, AppLink(host, matchId).apply {
            withFromPush(true)
            withPushMessageId(messageId)
            withShowShare(true)
            withCategoryId(categoryId)
        })

        val sharingPendingIntent = TaskStackBuilder.create(ctx).apply {
            addNextIntentWithParentStack(sharingIntent)
        }.getPendingIntent(-matchId.toInt(), PendingIntent.FLAG_UPDATE_CURRENT)

        val sharingAction = NotificationCompat.Action(
                R.drawable.ic_menu_share, ctx.getString(R.string.action_share), sharingPendingIntent)

        // A blank text becomes "", while any other text is kept as is, without HTML conversion.
        val contentText = if (text.isNotBlank()) text else ""
        val contentTitle = if (newTitle.isNotBlank()) newTitle else ctx.getString(R.string.push_title_match)

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(contentText)

        val pushBuilder = NotificationCompat.Builder(ctx, DEFAULT_CHANNEL)
                .apply {
                    setContentTitle(contentTitle)
                    setContentText(contentText)
                    setDefaults(Notification.DEFAULT_ALL)
                    setAutoCancel(true)
                    setTicker(contentTitle)
                    // The group key is the match id as text. The summary uses the same key, which
                    // lets Android bundle every push for one match under it.
                    setGroup(matchId.toString())
                    setSmallIcon(R.drawable.ic_notification)
                    setLargeIcon(ic)
                    setWhen(System.currentTimeMillis())
                    setContentIntent(pendingNotification)
                    addAction(sharingAction)
                    addAction(settingsAction)
                    setStyle(bigTextStyle)
                }

        val pushNotification = pushBuilder.build()
        // This passes the raw text, not contentText. The summary also writes that text into the stored
        // history as a side effect.
        val summaryNotification = buildMatchSummaryNotification(matchId, pendingNotification, settingsAction, sharingAction, contentTitle, text, ic)
        // The first element is the single push and the second is its group summary.
        return Pair.create(pushNotification, summaryNotification)
    }

    private fun buildMatchSummaryNotification(
            matchId: Long,
            openIntent: PendingIntent?,
            settingsAction: NotificationCompat.Action,
            sharingAction: NotificationCompat.Action,
            title: String,
            notificationText: String,
            applicationIcon: Bitmap): Notification {
        // Saves the new text into the match history and returns the whole history, newest line
        // first.
        val summaryText = createMatchSummary(matchId, notificationText)
        // A blank history becomes "" for the collapsed line, but the expanded style below uses
        // summaryText as returned.
        val matchSummaryText = if (summaryText.isNotBlank()) summaryText else ""

        // Broadcast sent when the user dismisses the summary. It uses the match id as request
        // code, which does not clash with the activity PendingIntents because those are of a
        // different kind.
        val deleteIntent = PendingIntent.getBroadcast(ctx, matchId.toInt(), SummaryDeleteReceiver.makeIntent(matchId.toInt(), config), PendingIntent.FLAG_CANCEL_CURRENT)

        val summaryBuilder = NotificationCompat.Builder(ctx, DEFAULT_CHANNEL)
                .apply {
                    setContentTitle(title)
                    setContentText(matchSummaryText)
                    setDefaults(Notification.DEFAULT_ALL)
                    setAutoCancel(true)
                    setTicker(title)
                    setGroup(matchId.toString())
                    setSmallIcon(R.drawable.ic_notification)
                    setLargeIcon(applicationIcon)
                    // Marks this notification as the group header, so it is the one that collects
                    // the grouped pushes for this match.
                    setGroupSummary(true)
                    setWhen(System.currentTimeMillis())
                    setContentIntent(openIntent)
                    setDeleteIntent(deleteIntent)
                    addAction(sharingAction)
                    addAction(settingsAction)

                    // bigText returns the style itself, so run yields the configured BigTextStyle.
                    setStyle(NotificationCompat.BigTextStyle().run {
                        bigText(summaryText)
                    })
                }

        return summaryBuilder.build()
    }

    /**
     * Prepends the new text to the stored summary of the match and saves the result.
     */
    private fun createMatchSummary(matchId: Long, mess: String): String {
        // Looks up the stored row whose id is the match id; querySingle gives null if there is
        // none.
        val previousMessages = SQLite.select()
                .from(PushMessage::class.java)
                .where(PushMessage_Table.id.eq(matchId))
                .querySingle()

        var msgStr: String = mess
        // New text goes on top. For example, stored "Goal 1-0" and new "Goal 2-0" give "Goal
        // 2-0\nGoal 1-0". With no row, or a row whose text is null, only the new text is kept.
        previousMessages?.text?.let {
            msgStr = "$mess\n$it"
        }
        // The first push for a match creates the row, using the match id as its key.
        val msg = previousMessages ?: PushMessage().apply {
            id = matchId
        }
        msg.text = msgStr
        // Writes the row, so the next push for this match builds on the updated history.
        msg.save()
        return msgStr
    }

    /**
     * Creates notification for push that associated
     * with comment and can be quick replied to.
     * @param notificationId Android notification id
     * @param contentId News/article/etc id where comment was placed.
     * @param commentId Reply destination id
     * @param docTypeId DocType id of reply destination. See [DocType]
     * @param notificationTitle notification title
     * @param text notification text
     * @param messageId push message id
     * @param replyIsAllowed if false - reply feature will be off.
     * @param openComment unused
     * @return Notification ready to be displayed
     */
    fun buildCommentsReplyNotification(
            notificationId: Int,
            contentId: Long,
            commentId: Long,
            docTypeId: Int,
            notificationTitle: String,
            text: String,
            messageId: String,
            replyIsAllowed: Boolean = true,
            openComment: Boolean = false): Notification {
        // A blank title falls back to the reply string. The direct-reply payload below still gets
        // the title exactly as it was passed in.
        var title = notificationTitle
        if (notificationTitle.isBlank()) {
            title = ctx.getString(R.string.push_title_comment_reply)
        }

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(text)

        val ic = BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_launcher)
        // Link to the comment thread. The doc type goes with it so the thread can be resolved.
        val appLink = AppLink(AppLinkHost.COMMENTS_REPLY, commentId).apply {
            withDocTypeId(docTypeId.toLong())
            withFromPush(true)
            withPushMessageId(messageId)
        }
        val comments = AppLinkActivity.pushIntent(ctx, appLink)

        var host: AppLinkHost? = null
        // Only four doc types have their own content screen. Any other type, including one byId
        // cannot match, leaves host null.
        when (DocType.byId(docTypeId)) {
            DocType.NEWS -> host = AppLinkHost.NEWS
            DocType.MATERIAL -> host = AppLinkHost.ARTICLE
            DocType.BLOG_POST -> host = AppLinkHost.BLOG_POST
            DocType.STATUS -> host = AppLinkHost.STATUS
            else -> {}
        }
        val stackBuilder = TaskStackBuilder.create(ctx)

        // With a known host, the content screen is pushed with its parents and the comments screen
        // is put on top. Back from the comments then returns to the content. Otherwise the
        // comments screen gets its own parent stack.
        if (host != null) {
            val appLinkContent = AppLink(host, contentId).apply {
                withFromPush(true)
            }
            stackBuilder.addNextIntentWithParentStack(AppLinkActivity.pushIntent(ctx, appLinkContent))
            stackBuilder.addNextIntent(comments)
        } else stackBuilder.addNextIntentWithParentStack(comments)

        // The comment id, cut to an Int, is the request code, so pushes about different comments
        // keep separate PendingIntents.
        val pending = stackBuilder.getPendingIntent(commentId.toInt(), PendingIntent.FLAG_UPDATE_CURRENT)

        val pushBuilder = NotificationCompat.Builder(ctx, DEFAULT_CHANNEL)
                .apply {
                    setContentTitle(title)
                    setContentText(text)
                    setDefaults(Notification.DEFAULT_ALL)
                    setAutoCancel(true)
                    setTicker(title)
                    setContentIntent(pending)
                    setSmallIcon(R.drawable.ic_notification)
                    setLargeIcon(ic)
                    setWhen(System.currentTimeMillis())
                    setStyle(bigTextStyle)
                    // Inline reply needs Android 7.0 (API 24). The indexed lookup can give null,
                    // and then the notification has no reply action.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && replyIsAllowed) {
                        // The payload carries the content, comment, doc type, title and message
                        // id, so a reply can reach the right comment. The notification id is
                        // passed so the same notification can be found again.
                        PushDirectReplyAction[ctx, PushDirectReplyInformation.commentReplyInformation,
                                notificationId, PushCommentPayload(contentId, commentId, docTypeId, notificationTitle, messageId)]?.let {
                            addAction(it)
                        }
                    }
                }
        return pushBuilder.build()
    }

    /**
     * Creates notification for push that associated
     * with status comment.
     * @param statusId Status id
     * @param text notification text
     * @param messageId push message id
     * @return Notification ready to be displayed
     */
    internal fun buildStatusCommentNotification(statusId: Long, text: String?, messageId: String): Notification {
        // Always uses the fixed status-comment title. No title is taken from the push.
        val title = ctx.getString(R.string.push_title_status_comment)

        // A null text becomes "", so the content text and expanded text are never null.
        val description = text ?: ""

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(description)

        val ic = BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_launcher)

        // Tapping opens the status comments, marked as coming from this push message.
        val appLink = AppLink(AppLinkHost.STATUS_COMMENT, statusId).apply {
            withFromPush(true)
            withPushMessageId(messageId)
        }

        val stackBuilder = TaskStackBuilder.create(ctx).apply {
            addNextIntentWithParentStack(AppLinkActivity.pushIntent(ctx, appLink))
        }

        // The status id, cut to an Int, is the request code, so a new push for the same status
        // replaces the extras of the earlier PendingIntent.
        val pending = stackBuilder.getPendingIntent(statusId.toInt(), PendingIntent.FLAG_UPDATE_CURRENT)

        val pushBuilder = NotificationCompat.Builder(ctx, DEFAULT_CHANNEL)
                .apply {
                    setContentTitle(title)
                    setContentText(description)
                    setDefaults(Notification.DEFAULT_ALL)
                    setAutoCancel(true)
                    setTicker(title)
                    setContentIntent(pending)
                    setSmallIcon(R.drawable.ic_notification)
                    setLargeIcon(ic)
                    setWhen(System.currentTimeMillis())
                    setStyle(bigTextStyle)
                }

        return pushBuilder.build()
    }
}
