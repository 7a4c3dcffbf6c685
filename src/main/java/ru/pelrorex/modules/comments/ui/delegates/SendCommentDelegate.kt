/*
 * Sends new comments and edits of existing ones, first running them through a spam/hate check and
 * showing an animated warning panel when that check flags the text. sendComment and updateComment
 * chain the optional check before the post or update request, run it on the io scheduler, and
 * deliver results on the main thread. The check updates three flags: wasRejectedByAntihate,
 * currentTextRejectedByAntihate and antihateWarningIsShowing. A text watcher clears the flags and
 * the warning on any edit, the instance-state methods save and restore them, and the analytics
 * helpers read them. Rules-link clicks and edits made after a rejection are exposed as
 * observables.
 */
package ru.pelrorex.modules.comments.ui.delegates

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random
import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.analytics.Events
import ru.pelrorex.modules.comments.api.model.automoderator.CommentAntihateRequest
import ru.pelrorex.modules.comments.api.params.DocClass
import ru.pelrorex.modules.comments.api.services.CommentsApi
import ru.pelrorex.modules.comments.api.services.SpamCheckApi
import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.l10n.CountryCode
import ru.pelrorex.modules.core.ui.delegates.base.FragmentDelegate
import ru.pelrorex.modules.core.ui.view.assist.InputWatcher
import ru.pelrorex.modules.core.util.SpanFormatter
import ru.pelrorex.modules.utils.exceptions.CommentRejectedByAntihateException
import ru.pelrorex.modules.utils.exceptions.PostCommentException
import ru.pelrorex.modules.utils.text.StringUtils

/**
 * Needs onViewCreated to run before any other method, because the lateinit views are bound there.
 * onViewStateRestored must also be called, or edits never reset the rejection state.
 */
class SendCommentDelegate @Inject constructor(private val context: Context,
        private val config: ApplicationConfig, private val api: CommentsApi,
        private val commentItemBuilder: CommentItemBuilder, private val analytics: Analytics,
        private val spamCheckApi: SpamCheckApi) : FragmentDelegate() {

    /**
     * Emits the country-specific rules address each time the rules link inside the warning text is
     * tapped.
     */
    private val rulesClickSubject = PublishSubject.create<String>()
    /**
     * Emits true on the first edit after the check rejects the text. Later edits do not emit
     * because the flag is already cleared.
     */
    private val textEditedAfterAntihateWarningSubject = PublishSubject.create<Boolean>()
    /**
     * Set once any text has been rejected and never cleared except by restoring saved state. It
     * decides whether the send and decline events after a rejection are tracked.
     */
    private var wasRejectedByAntihate = false
    /**
     * True while the text in the field is the exact text the check rejected. A resend of that text
     * then skips the check and goes straight to the server.
     */
    private var currentTextRejectedByAntihate = false
    private var antihateWarningIsShowing = false
    /**
     * Zero means not yet assigned. A real value is always drawn from 1 upward, so 0 never collides
     * with a generated id.
     */
    private var randomId: Long = 0

    private lateinit var input: EditText
    private lateinit var antihateWarningLayout: View
    private lateinit var antihateWarningText: TextView
    private lateinit var closeAntihateWarningButton: View

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        input = contentView.findViewById(R.id.input)
        antihateWarningLayout = contentView.findViewById(R.id.toxicity_warning)
        antihateWarningText = contentView.findViewById(R.id.toxicity_warning_text)
        closeAntihateWarningButton = contentView.findViewById(R.id.close_button)

        // Closing hides the panel only. The rejection flags stay as they are.
        closeAntihateWarningButton.setOnClickListener { showAntihateWarning(false) }
        // Without a movement method, the clickable rules span inside the warning text would not
        // receive taps.
        antihateWarningText.movementMethod = LinkMovementMethod.getInstance()

        if (savedInstanceState != null) {
            wasRejectedByAntihate = savedInstanceState.getBoolean(STATE_WAS_REJECTED_BY_ANTIHATE, false)
            // Restored through showAntihateWarning rather than by setting the field, so the panel
            // is laid out and made visible again when the saved state says it was showing.
            showAntihateWarning(savedInstanceState.getBoolean(STATE_ANTIHATE_WARINING_SHOWING, false))
            currentTextRejectedByAntihate = savedInstanceState.getBoolean(STATE_CURRENT_TEXT_REJECTED_BY_ANTIHATE, false)
            randomId = savedInstanceState.getLong(STATE_COMMENT_RANDOM_ID, 0)
        }

        // Runs on first creation and after a restore that held no id, so each screen instance
        // keeps one stable id across configuration changes.
        if (randomId == 0L) {
            randomId = Random.nextLong(1, Long.MAX_VALUE)
        }
    }

    /**
     * The watcher clears the restored rejection flag and hides the warning on any text change.
     * Attaching it here, rather than in onViewCreated, keeps a restore of the field's text from
     * wiping the state that was just read back.
     */
    fun onViewStateRestored() {
        input.addTextChangedListener(object : InputWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checked before the reset below, so only the first change after a rejection is
                // reported.
                if (currentTextRejectedByAntihate) {
                    textEditedAfterAntihateWarningSubject.onNext(true)
                }
                currentTextRejectedByAntihate = false
                showAntihateWarning(false)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Keeps the random id so that analytics for the same unsent comment match before and after
        // recreation.
        outState.putLong(STATE_COMMENT_RANDOM_ID, randomId)
        outState.putBoolean(STATE_WAS_REJECTED_BY_ANTIHATE, wasRejectedByAntihate)
        outState.putBoolean(STATE_CURRENT_TEXT_REJECTED_BY_ANTIHATE, currentTextRejectedByAntihate)
        outState.putBoolean(STATE_ANTIHATE_WARINING_SHOWING, antihateWarningIsShowing)
    }

    /**
     * Flow: hide any warning, track the click with id 0 (new comment), check the text unless it
     * was already rejected, then post. A rejection surfaces as CommentRejectedByAntihateException
     * in doOnError, which reshows the warning. Any other error only dismisses the progress dialog
     * and is left to the subscriber.
     */
    fun sendComment(content: String, objectId: Long,
            docType: DocType, sourceType: Long, parentId: Long): Observable<CommentItem> {
        showAntihateWarning(false)
        trackSendClick(0)
        // Example: the first send of a text runs the check. If it is flagged,
        // currentTextRejectedByAntihate becomes true, so pressing send again without editing
        // passes false here and posts without checking.
        return checkByAntihate(!currentTextRejectedByAntihate, content)
                .andThen(getPostCommentObservable(content, objectId, docType, sourceType, parentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doOnNext {
                    dissmissRunningProgressDialog()
                    trackSentAfterAntihate(it.getId())
                }
                .doOnError {
                    dissmissRunningProgressDialog()
                    if (it is CommentRejectedByAntihateException) {
                        showAntihateWarning(true)
                        trackAntihatePopup(0)
                    }
                }
    }

    /**
     * Posts directly, with no check, no progress dialog, no warning and no analytics.
     */
    fun sendCommentWithNoUI(content: String, objectId: Long,
            docType: DocType, sourceType: Long, parentId: Long): Observable<CommentItem> {
        return getPostCommentObservable(content, objectId, docType, sourceType, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The server reply is turned into an error only when it reports failure and carries a
     * non-empty message, which becomes the PostCommentException message. Any other reply is built
     * into a CommentItem.
     */
    private fun getPostCommentObservable(content: String, objectId: Long,
            docType: DocType, sourceType: Long, parentId: Long): Observable<CommentItem> {
        val docClass = getDocClassIdByDocType(docType)
        return api.postComment(content, objectId, docClass!!, sourceType, parentId)
                .map {
                    if (it.failed() && !StringUtils.emptyOrNull(it.errorMessage)) {
                        trackDeclinedAfterAntihate(0)
                        throw PostCommentException(it.errorMessage)
                    } else {
                        commentItemBuilder.buildSingleComment(it.postedComment)
                    }
                }
    }

    // Comments on materials are posted with the blog post doc class
    private fun getDocClassIdByDocType(docType: DocType): String? {
        val type = if (docType == DocType.MATERIAL) DocType.BLOG_POST else docType
        return DocClass.get(type)?.value
    }

    /**
     * Same flow as sendComment but with a real comment id, so the analytics use "send_edited" and
     * that id in place of the random one. On success it also tracks "comment_edit" with postId and
     * fromScreen.
     */
    fun updateComment(commentId: Long,
            newText: String, fromScreen: String?, postId: Long): Observable<CommentItem> {
        showAntihateWarning(false)
        trackSendClick(commentId)
        return checkByAntihate(!currentTextRejectedByAntihate, newText)
                .andThen(getUpdateCommentObservable(commentId, newText))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doOnNext {
                    trackSentAfterAntihate(commentId)
                    dissmissRunningProgressDialog()
                    analytics.track("comment_edit", postId, fromScreen)
                }
                .doOnError {
                    dissmissRunningProgressDialog()
                    if (it is CommentRejectedByAntihateException) {
                        showAntihateWarning(true)
                        trackAntihatePopup(commentId)
                    }
                }
    }

    /**
     * The check completes when it is skipped, when the text is not flagged, and when the check
     * request itself fails. It errors only when isSpam is exactly 1.
     */
    private fun checkByAntihate(checkByAntihate: Boolean, content: String): Completable {
        return if (checkByAntihate) {
            // onErrorReturn sits above doOnSuccess, so a failed check request becomes "not
            // flagged" and the comment is sent. The exception thrown for flagged text is raised
            // below that point, so it is not swallowed.
            spamCheckApi.checkCommentByAntihate(CommentAntihateRequest(content))
                    .map { it.result?.isSpam == 1 }
                    .onErrorReturn { false }
                    .doOnSuccess { rejectedByAntihate ->
                        if (rejectedByAntihate) {
                            // Both flags are set before throwing, so the warning and analytics in
                            // the caller's doOnError already see the rejected state.
                            wasRejectedByAntihate = true
                            currentTextRejectedByAntihate = true
                            throw CommentRejectedByAntihateException()
                        }
                    }
                    .ignoreElement()
        } else {
            Completable.complete()
        }
    }

    private fun getUpdateCommentObservable(commentId: Long,
            newText: String): Observable<CommentItem> {
        return api.updateComment(commentId, newText)
                .map {
                    if (it.failed() && !StringUtils.emptyOrNull(it.errorMessage)) {
                        trackDeclinedAfterAntihate(commentId)
                        throw PostCommentException(it.errorMessage)
                    } else {
                        commentItemBuilder.buildSingleComment(it.postedComment)
                    }
                }
    }

    /**
     * Uses the given field as the anchor view, so the snackbar attaches to that field's layout.
     */
    fun showSnack(msg: String, input: EditText) {
        Snackbar.make(input, msg, Snackbar.LENGTH_LONG).show()
    }

    fun observeRulesClicks(): Observable<String> {
        return rulesClickSubject
    }

    fun observeEditsAfterAntihatePopup(): Observable<Boolean> {
        return textEditedAfterAntihateWarningSubject
    }

    /**
     * The early return makes repeated calls with the same value do nothing, which avoids
     * restarting the animation.
     */
    private fun showAntihateWarning(show: Boolean) {
        if (show == antihateWarningIsShowing) {
            // if state is the same as new state, just do nothing
            return
        } else {
            antihateWarningIsShowing = show
        }

        // Showing fades from 0 to 1 and scales from 0.9 to 1. Hiding fades from 1 to 0 and shrinks
        // from 1 to 0.9, with the overshoot interpolator giving a slight bounce.
        val alpha = if (show) 0f else 1f
        val alphaTo = if (!show) 0f else 1f
        val scale = if (show) 0.9f else 1f
        val scaleTo = if (show) 1f else 0.9f

        // The warning text is built only the first time the panel is animated, and then kept on
        // the view.
        val text = antihateWarningText.text
        if (text == null || text.isEmpty()) {
            antihateWarningText.text = buildAntihateWarningText()
        }
        // Made visible before both animations, because a panel left GONE by an earlier hide would
        // otherwise not show the fade-in.
        antihateWarningLayout.visibility = View.VISIBLE
        antihateWarningLayout.alpha = alpha
        antihateWarningLayout.scaleX = scale
        antihateWarningLayout.scaleY = scale
        val animator = antihateWarningLayout.animate()
                .alpha(alphaTo)
                .scaleX(scaleTo)
                .scaleY(scaleTo)
                .setDuration(context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .setInterpolator(OvershootInterpolator())
        // The panel is set to GONE only after the hide animation ends, so it stays visible while
        // fading.
        if (!show) {
            animator.withEndAction { antihateWarningLayout.visibility = View.GONE }
        }
    }

    private fun buildAntihateWarningText(): SpannedString {
        val builder = SpannableStringBuilder()
        val clickableRulesSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                rulesClickSubject.onNext(rulesUrl)
            }
        }

        // The offset is 0 on the empty builder, so the clickable span covers the whole rules
        // phrase.
        var offset = builder.length
        builder.append(context.getText(R.string.antihate_comment_warning_rules))
        builder.setSpan(clickableRulesSpan, offset, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val spannedRules = SpannedString(builder)
        val warningTextString = context.getText(R.string.antihate_comment_warning)
        // The spanned rules phrase is passed as the format argument of the warning string.
        // Locale.US fixes the number and format rules regardless of the device locale.
        return SpanFormatter.format(Locale.US, warningTextString, spannedRules)
    }

    /**
     * The when has no else branch, so it compiles only because it covers every CountryCode value.
     */
    private val rulesUrl: String
        get() {
            val country = CountryCode.getByApplicationType(config.applicationType)
            return when (country) {
                CountryCode.RU -> "https://rules.example/blogs/rules/1.html"
                CountryCode.UA -> "https://ua.rules.example/docs/agreement/"
                CountryCode.BY -> "https://by.rules.example/docs/agreement/"
            }
        }

    private fun trackSendClick(commentId: Long) {
        val value: String = getValueForAntihateAnalytics(commentId)
        // The same id rule as getValueForAntihateAnalytics applies: an id above 0 means an edit of
        // an existing comment.
        val eventName: String = if (commentId > 0) "comments/send_edited" else "comments/send"
        analytics.track(eventName, value)
    }

    private fun trackAntihatePopup(commentId: Long) {
        analytics.track("comments/antihate_show", getValueForAntihateAnalytics(commentId))
    }

    fun trackEditAfterAntihate(commentId: Long) {
        analytics.track("comments/antihate_edit", getValueForAntihateAnalytics(commentId))
    }

    /**
     * Fires only if some text was rejected earlier, so a send that never met the check is not
     * counted as a send after a rejection.
     */
    private fun trackSentAfterAntihate(commentId: Long) {
        if (wasRejectedByAntihate) {
            analytics.track("comments/antihate_send", getValueForAntihateAnalytics(commentId))
        }
    }

    /**
     * Called from inside the request mapping when the server refuses the comment. Like the send
     * event, it is recorded only after an earlier rejection.
     */
    private fun trackDeclinedAfterAntihate(commentId: Long) {
        if (wasRejectedByAntihate) {
            analytics.track("comments/antihate_declined", getValueForAntihateAnalytics(commentId))
        }
    }

    // New comments have no id yet, so the random id stands in for it
    private fun getValueForAntihateAnalytics(commentId: Long): String {
        // Any id of 0 or below, such as the 0 passed by sendComment, is treated as a new comment.
        val isNewComment = commentId <= 0
        val id: Long = if (isNewComment) randomId else commentId
        return Events.getAntihateValue(id, isNewComment)
    }

    companion object {
        private const val STATE_COMMENT_RANDOM_ID = "STATE_COMMENT_RANDOM_ID"
        private const val STATE_WAS_REJECTED_BY_ANTIHATE = "STATE_WAS_REJECTED_BY_ANTIHATE"
        private const val STATE_CURRENT_TEXT_REJECTED_BY_ANTIHATE = "STATE_CURRENT_TEXT_REJECTED_BY_ANTIHATE"
        private const val STATE_ANTIHATE_WARINING_SHOWING = "STATE_ANTIHATE_WARINING_SHOWING"
    }
}
