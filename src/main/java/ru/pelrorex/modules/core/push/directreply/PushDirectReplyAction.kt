/*
 * Builds a notification action with an inline text reply field whose PendingIntent broadcasts to
 * the handler class named in PushDirectReplyInformation. The intent carries the notification id
 * and a Gson-serialized payload, which PushDirectReplyHandler reads back when the user replies.
 */
package ru.pelrorex.modules.core.push.directreply

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput

import com.google.gson.Gson

import ru.pelrorex.modules.core.push.directreply.payload.PushPayload

/**
 * A helper class for creating reply action for notifications.
 */
class PushDirectReplyAction {

    companion object {
        /**
         * Returns null when the information has no receiver class, so callers must handle an
         * action-less notification.
         */
        operator fun get(ctx: Context, information: PushDirectReplyInformation, notificationId: Int, payload: PushPayload): NotificationCompat.Action? {
            val replyLabel = ctx.getString(information.replyLabel)
            val remoteInput = getRemoteInput(replyLabel)
            val rawPayload = Gson().toJson(payload)
            val intent = getIntent(ctx, information, notificationId, rawPayload) ?: return null
            // The request code is the notification id, so each notification's reply action gets
            // its own PendingIntent and keeps its own extras.
            val pendingIntent = PendingIntent.getBroadcast(ctx.applicationContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            // The button text comes from label, while replyLabel was used above as the hint inside
            // the input field.
            val actionBuilder = NotificationCompat.Action.Builder(information.replyIcon, ctx.getString(information.label), pendingIntent)
            actionBuilder.addRemoteInput(remoteInput)

            return actionBuilder.build()
        }

        private fun getRemoteInput(label: String): RemoteInput {
            // The result key must equal the one PushDirectReplyHandler.getMessage reads, or the
            // reply text is lost.
            return RemoteInput.Builder(PushDirectReplyService.KEY_TEXT_REPLY)
                    .setLabel(label)
                    .build()
        }

        private fun getIntent(ctx: Context, information: PushDirectReplyInformation, notificationId: Int, payload: String): Intent? {
            val receiverClass = information.receiver ?: return null
            return Intent(ctx, receiverClass.java).apply {
                putExtra(PushDirectReplyService.KEY_NOTIFICATION_ID, notificationId)
                putExtra(PushDirectReplyService.KEY_PAYLOAD, payload)
            }
        }
    }
}
