/*
 * Base for broadcast receivers that handle a direct reply. receive reads the notification id, raw
 * payload and typed text from the intent and fails the Single if the id or text is missing.
 * Subclasses then update the notification in transformNotification.
 */
package ru.pelrorex.modules.core.push.directreply

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.annotation.CallSuper
import androidx.core.app.RemoteInput

import io.reactivex.Single

import ru.pelrorex.modules.core.push.NotificationBuilder

abstract class PushDirectReplyHandler: PushDirectReplyService() {

    /**
     * -1 marks "no id yet" and is checked in receive.
     */
    protected var notificationId: Int = -1
        private set
    var message: String?  = null
        private set
    var rawPayload: String? = null
        private set

    @CallSuper
    open fun receive(intent: Intent): Single<PushDirectReplyHandler> {
        // The current value is the default, so a missing extra on a fresh instance leaves -1.
        this.notificationId = intent.getIntExtra(KEY_NOTIFICATION_ID, notificationId)
        this.rawPayload = intent.getStringExtra(KEY_PAYLOAD)

        this.message = getMessage(intent)

        if (notificationId == -1) {
            return Single.error(IllegalStateException("NotificationId has not been received"))
        }

        if (message.isNullOrEmpty()) {
            return Single.error(IllegalStateException("Message has not been received"))
        }

        return Single.just(this)
    }

    /**
     * Returns null when the intent has no RemoteInput results or no text under KEY_TEXT_REPLY.
     */
    protected open fun getMessage(intent:Intent): String? {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        if (remoteInput != null) {
            val inputText = remoteInput.getCharSequence(KEY_TEXT_REPLY)
            if (inputText != null) {
                return inputText.toString()
            }
        }

        return null
    }

    abstract fun transformNotification(ctx: Context, nm: NotificationManager, builder: NotificationBuilder)
}
