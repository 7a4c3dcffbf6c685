/*
 * Handles an inline reply typed into a comment push notification: it parses the notification's
 * JSON payload, posts the reply text as a comment, logs an analytics event and then rebuilds the
 * notification. The payload field is the state shared across these steps: parsePayload fills it,
 * and sendReply, the success hook and transformNotification read it. inject must run before
 * receive so that sendCommentDelegate is set, and init must run before transformNotification
 * because it assigns the lateinit companion information.
 */
package ru.pelrorex.modules.comments.push.directreply

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.comments.di.components.CommentsComponent
import ru.pelrorex.modules.comments.ui.delegates.SendCommentDelegate
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.analytics.Events
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.push.NotificationBuilder
import ru.pelrorex.modules.core.push.directreply.PushDirectReplyHandler
import ru.pelrorex.modules.core.push.directreply.PushDirectReplyInformation
import ru.pelrorex.modules.core.push.directreply.payload.PushCommentPayload

class PushDirectReplyCommentHandler : PushDirectReplyHandler() {
    @Inject lateinit var sendCommentDelegate:SendCommentDelegate
    /**
     * Stays null until parsePayload succeeds; later steps treat null as nothing to send or show.
     */
    private var payload: PushCommentPayload? = null

    override fun receive(intent: Intent): Single<PushDirectReplyHandler> {
        // The steps up to the success hook run on the io scheduler, and the result is delivered on
        // the main thread. An error, such as an empty payload or missing text, ends the chain
        // before the analytics event is tracked.
        return super.receive(intent).subscribeOn(Schedulers.io())
                .flatMap { parsePayload() }
                .flatMap { sendReply() }
                .flatMap { Single.just(this as PushDirectReplyHandler) }
                .doOnSuccess { payload?.let { analytics.track(Events.PUSH_REPLY, it.messageId) } }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun parsePayload(): Single<PushDirectReplyHandler> {
        if (rawPayload.isNullOrEmpty()) {
            return Single.error(IllegalStateException("Payload is empty"))
        }
        // Malformed JSON throws here, and because flatMap calls this step the exception becomes an
        // error of the Single.
        payload = Gson().fromJson(rawPayload, PushCommentPayload::class.java)
        return Single.just(this)
    }

    private fun sendReply(): Single<CommentItem> {
        val payload = this.payload ?: return Single.error(IllegalStateException("Sending comment error"))
        val message = message ?: return Single.error(IllegalStateException("Message text is required"))

        // firstOrError keeps only the first CommentItem emitted and fails if the stream completes
        // without one.
        return sendCommentDelegate.sendCommentWithNoUI(message, payload.contentId, DocType.byId(payload.docTypeId), 2L, payload.commentId).firstOrError()
    }

    override fun getReceiver(intent: Intent): Single<PushDirectReplyHandler> {
        return receive(intent)
    }

    override fun inject(context: Context) {
        super.inject(context)
        (context.applicationContext as InjectorProvider).injector.component<CommentsComponent>().inject(this)
    }

    override fun transformNotification(ctx: Context, nm: NotificationManager, builder: NotificationBuilder) {
        // Without a parsed payload no notification is posted.
        payload?.let {
            val notification = builder.buildCommentsReplyNotification(notificationId, it.contentId, it.commentId, it.docTypeId, it.notificationTitle, ctx.getString(information.successReplyLabel), it.messageId, false)
            nm.notify(notificationId, notification)
        }
    }

    companion object {
        private lateinit var information: PushDirectReplyInformation

        /**
         * Must be called before any handler builds a notification; it also registers this class as
         * the receiver for comment replies.
         */
        fun init() {
            information = PushDirectReplyInformation.commentReplyInformation
            information.receiver = PushDirectReplyCommentHandler::class
        }
    }
}
