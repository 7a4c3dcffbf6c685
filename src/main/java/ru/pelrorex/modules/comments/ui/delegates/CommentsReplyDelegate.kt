/*
 * Holds the host activity and a view between the lifecycle calls that set and clear them.
 * replyToComment packs the comment, its object and the given thumbnail, title and time into
 * ReplyData. It then waits on continueAfterLogin, tracks the event and starts NewCommentActivity.
 * Pending waits are cleared in onDestroy along with the activity, so a login that ends after that
 * opens nothing.
 */
package ru.pelrorex.modules.comments.ui.delegates

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import org.jsoup.parser.Parser
import ru.pelrorex.modules.comments.analytics.Screens
import ru.pelrorex.modules.comments.api.model.ParentComment
import ru.pelrorex.modules.comments.api.params.ReplyData
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.auth.AuthManager
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Opens the reply screen for a comment once the user is signed in, from a list of comments.
 */
class CommentsReplyDelegate @Inject constructor(
    private val authManager: AuthManager,
    private val analytics: Analytics
) {
    private var activity: AppCompatActivity? = null
    private var snackView: View? = null
    private val subscriptions = CompositeSubscription()

    fun onCreate(activity: AppCompatActivity?) {
        this.activity = activity
    }

    fun onCreateView(view: View?) {
        snackView = view
    }

    fun replyToComment(item: CommentItem, docType: DocType, thumb: String?, title: String, time: String, orderPosition: Int) {
        val screen = Screens.getCommentsPage(docType, item.objectId, null)
        // ReplyData is built at tap time, so the reply screen gets the item as it was then. A null
        // thumb becomes "", and HTML entities in the title are unescaped, so "Tom &amp; Jerry"
        // becomes "Tom & Jerry".
        val replyData = ReplyData(
            ParentComment(item.comment),
            item.objectId,
            docType,
            item.comment.userName,
            item.commentBody,
            thumb ?: "",
            Parser.unescapeEntities(title, true),
            time
        )
        subscriptions.add(
            authManager
                .continueAfterLogin("comment_respond", screen)
                .subscribe({
                    analytics.track("comment_respond", item.id, screen)
                    // If the activity has already been cleared, the reply screen is skipped, but
                    // the event has still been tracked.
                    activity?.let { NewCommentActivity.startForReply(it, replyData, screen, orderPosition) }
                }) { e -> Timber.e(e) }
        )
    }

    fun onDestroyView() {
        snackView = null
    }

    fun onDestroy() {
        // clear unsubscribes the pending waits but leaves the composite usable, so the same
        // delegate can go through onCreate again.
        subscriptions.clear()
        activity = null
    }
}
