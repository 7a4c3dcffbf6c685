/*
 * Sends complaints and deletions through CommentsApi. complain first waits on
 * AuthManager.continueAfterLogin and sends the complaint only in the signed-in state. It shows the
 * outcome as a toast and, when the server accepts the complaint, also tracks a report event.
 * deleteComment only prepares the request: it runs on the io scheduler, delivers on the main
 * thread, and leaves subscribing and result handling to the caller.
 */
package ru.pelrorex.modules.comments.ui.delegates

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.analytics.Events
import ru.pelrorex.modules.comments.api.model.AbuseResponse
import ru.pelrorex.modules.comments.api.model.PostedCommentWrapper
import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.utils.ToastUtils
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Complaints about a comment and deletion of one's own comment, for the comment lists of documents
 * and statuses.
 */
class CommentDelegate @Inject constructor(
    private val context: Context,
    private val api: CommentsApi,
    private val authManager: AuthManager,
    private val analytics: Analytics
) {

    /**
     * Sends the complaint once the user is signed in and toasts the server's answer; a failed
     * request or a rejected complaint shows the failure message.
     */
    fun complain(commentId: Long, classComment: String, reason: String, docType: DocType, screen: String?, postId: Long) {
        authManager
            .continueAfterLogin()
            .flatMap { state ->
                if (state != AuthManager.STATE_LOGGED_IN) {
                    // Any state other than logged in completes without an item, so no request is
                    // sent and neither callback shows a toast.
                    Observable.empty<AbuseResponse>()
                } else {
                    // The complaint runs on the io scheduler and its answer comes back on the main
                    // thread, where the toasts below are shown. toObservable lets the Single join
                    // the login stream.
                    api.addAbuse(commentId, classComment, reason)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                }
            }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // The event is tracked only for an accepted complaint. Its value is built from
                    // the document type name and the post id.
                    analytics.track(Events.REPORT, Events.getReportValue(docType.typeName, postId), screen)
                    ToastUtils.show(context, response.message.orEmpty())
                } else {
                    ToastUtils.show(context, response.error ?: context.getString(R.string.complain_failed))
                }
            }) { e ->
                Timber.e(e)
                ToastUtils.show(context, R.string.complain_failed)
            }
    }

    /**
     * The answer arrives on the main thread; whether the server removed the comment is in the
     * wrapper (failed() and its message).
     */
    fun deleteComment(commentId: Long): Single<PostedCommentWrapper> {
        // The single id goes into a one-element array, the form the delete call takes.
        return api.legacyDeleteComment(longArrayOf(commentId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
