/*
 * Receives the reply broadcast, lets a subclass choose a handler Single via getReceiver, and on
 * success lets that handler rewrite the notification. On failure it logs the error and shows a
 * toast.
 */
package ru.pelrorex.modules.core.push.directreply

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.Toast

import io.reactivex.Single

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.push.NotificationBuilder
import ru.pelrorex.modules.core.services.BaseBroadcastReceiver

import timber.log.Timber

abstract class PushDirectReplyService: BaseBroadcastReceiver() {
    companion object {
        const val KEY_TEXT_REPLY = "KEY_TEXT_REPLY"
        const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
        const val KEY_PAYLOAD = "KEY_PAYLOAD"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context == null) return
        if (intent == null) return

        // A null Single means the subclass ignores this intent, and injection is skipped.
        val receiver = getReceiver(intent) ?: return

        inject(context)

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationBuilder(context, config)

        // On success the handler updates the notification; on error the user sees a send-comment
        // failure toast.
        receiver.subscribe({
            it.transformNotification(context, nm, notificationBuilder)
        }, {
            Timber.e(it)

            Toast.makeText(context, R.string.error_send_comment, Toast.LENGTH_LONG).show()
        })
    }

    protected abstract fun getReceiver(intent: Intent): Single<PushDirectReplyHandler>?
}
