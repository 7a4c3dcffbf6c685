/*
 * Decides when to ask the user for an app review, either as a request inside comments or as a
 * popup. Callers record events (crashes, comment upvotes, shown requests, finished reviews) into
 * SharedPreferences-backed properties stored under md5-hashed keys. They then query
 * shouldShowNativeCommentRequest or shouldShowPopup. The open methods pass the activity and rating
 * to AppReviewNavigator with the redirect type from remote config, and AppReviewTracker logs each
 * request and review.
 */
package ru.pelrorex.modules.core.util.appreview

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.extensions.int
import ru.pelrorex.modules.core.util.extensions.long
import ru.pelrorex.modules.utils.text.StringUtils

class AppReviewManager @Inject constructor(
    private val appReviewRemoteConfig: AppReviewRemoteConfig,
    private val sessionManager: SessionManager,
    private val prefs: SharedPreferences,
    private val appReviewNavigator: AppReviewNavigator,
    private val tracker: AppReviewTracker,
    private val actualAppVersion: Int,
) {

    /**
     * Default -1 means no crash is on record; didLastSessionCrash only counts values above 0.
     */
    private var lastCrashedSession by prefs.int(StringUtils.md5("last_crashed_session_number"), -1, true)
    private var lastReviewVersion by prefs.int(StringUtils.md5("last_app_review_version"))
    private var lastReviewTimeSeconds by prefs.long(StringUtils.md5("last_app_review_time"))
    private var lastRequestSession by prefs.int(StringUtils.md5("last_app_review_request_session"))
    private var commentRateUpCount by prefs.int(StringUtils.md5("comment_rate_up_count"))
    private var commentRateUpInARowCount by prefs.int(StringUtils.md5("comment_rate_up_in_a_row_count"))
    private var commentRateUpInARowSession by prefs.int(StringUtils.md5("comment_rate_up_in_a_row_session"))
    private var lastPopupRequestVersion by prefs.int(StringUtils.md5("last_app_review_popup_request_version"))

    fun recordAppCrash() {
        lastCrashedSession = sessionManager.getCurrentSession()
    }

    fun recordRate(target: String, rateDirection: Int) {
        // Only upvotes count; any other direction leaves both counters untouched.
        if (rateDirection != 1) return
        if (REVIEW_TARGET_COMMENT == target) {
            // The total grows on every comment upvote, while the streak is per session: three
            // upvotes in session 7 give 3, and the first upvote in session 8 stores 8 and restarts
            // at 1.
            commentRateUpCount++

            if (sessionManager.getCurrentSession() == commentRateUpInARowSession) {
                commentRateUpInARowCount++
            } else {
                commentRateUpInARowSession = sessionManager.getCurrentSession()
                commentRateUpInARowCount = 1
            }
        }
    }

    fun recordReviewFromComment(rating: Float) {
        // Checked before recordReview, because stamping the review time would make the 30-day
        // check fail. Only the total counter is reset afterwards; the streak counter is kept.
        if (checkRateUpsTotal()) tracker.trackReviewFromCommentRateUpsTotal(rating)
        else tracker.trackReviewFromCommentRateUpsInARow(rating)
        recordReview()
        commentRateUpCount = 0
    }

    fun recordReviewManually() {
        recordReview()
    }

    fun recordReviewFromReleaseNotes() {
        recordReview()
    }

    fun recordReviewFromPopup(rating: Float) {
        tracker.trackReviewFromPopup(rating)
        recordReview()
    }

    /**
     * Stamping the version blocks both request kinds until actualAppVersion changes. Stamping the
     * time delays the comment checks by 10 or 30 days.
     */
    private fun recordReview() {
        lastReviewTimeSeconds = currentTimeSeconds()
        lastReviewVersion = actualAppVersion
    }

    fun recordRequestFromComments() {
        if (checkRateUpsTotal()) tracker.trackRequestFromCommentRateUpsTotal()
        else tracker.trackRequestFromCommentRateUpsInARow()
        recordReviewRequest()
    }

    private fun recordReviewRequest() {
        lastRequestSession = sessionManager.getCurrentSession()
    }

    fun recordRequestWithPopup() {
        // Limits the popup to one request per app version, checked in shouldShowPopup.
        lastPopupRequestVersion = actualAppVersion
        tracker.trackRequestWithPopup()
    }

    fun recordLaterClickFromPopup() {
        tracker.trackPopupLaterClick()
    }

    /**
     * All five conditions must hold. The last one passes with either 50 total upvotes once 30 days
     * have passed since the last review, or 10 upvotes in the current session once 10 days have
     * passed.
     */
    fun shouldShowNativeCommentRequest(): Boolean =
        appReviewRemoteConfig.getCommentsReviewRedirectType() != ReviewRedirectType.NONE &&
            !didLastSessionCrash() &&
            !isCurrentVersionRated() &&
            didSessionsPassFromLastRequest(REQUEST_SESSIONS_INTERVAL) &&
            (checkRateUpsTotal() || checkRateUpsInARow())

    private fun checkRateUpsTotal(): Boolean =
        didTimePassFromLastReview(DAYS_30) && commentRateUpCount >= RATE_RECORDS_COUNT

    private fun checkRateUpsInARow(): Boolean =
        didTimePassFromLastReview(DAYS_10) && getCurrentSessionCommentRateUpsCount() >= RATE_RECORDS_IN_A_ROW_COUNT

    private fun didTimePassFromLastReview(seconds: Long): Boolean =
        currentTimeSeconds() - lastReviewTimeSeconds > seconds

    /**
     * True when no request is on record, when the request was made in this same session, or when
     * more than the given count of sessions has passed. For example, a request in session 100
     * blocks sessions 101 to 150 and allows 151.
     */
    private fun didSessionsPassFromLastRequest(sessionsCount: Int): Boolean =
        lastRequestSession <= 0 ||
            lastRequestSession == sessionManager.getCurrentSession() ||
            sessionManager.getCurrentSession() - lastRequestSession > sessionsCount

    /**
     * A streak from an earlier session counts as 0.
     */
    private fun getCurrentSessionCommentRateUpsCount(): Int =
        if (sessionManager.getCurrentSession() == commentRateUpInARowSession) commentRateUpInARowCount else 0

    private fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    fun shouldShowPopup(): Boolean =
        appReviewRemoteConfig.getPopupReviewRedirectType() != ReviewRedirectType.NONE &&
            !didLastSessionCrash() &&
            !isCurrentVersionRated() &&
            lastPopupRequestVersion < actualAppVersion

    /**
     * True for a crash in the current or the previous session: a crash in session 12 blocks
     * sessions 12 and 13 but not 14.
     */
    private fun didLastSessionCrash(): Boolean =
        lastCrashedSession > 0 && sessionManager.getCurrentSession() - lastCrashedSession <= 1

    private fun isCurrentVersionRated(): Boolean = lastReviewVersion == actualAppVersion

    fun openAppReviewFromComments(activity: FragmentActivity, rating: Float) =
        appReviewNavigator.openAppReview(
            activity = activity,
            rating = rating,
            redirectType = appReviewRemoteConfig.getCommentsReviewRedirectType()
        )

    fun openAppReviewFromPopup(activity: FragmentActivity, rating: Float) =
        appReviewNavigator.openAppReview(
            activity = activity,
            rating = rating,
            redirectType = appReviewRemoteConfig.getPopupReviewRedirectType()
        )

    companion object {

        private const val REVIEW_TARGET_COMMENT = "comment"
        private const val RATE_RECORDS_COUNT = 50
        private const val RATE_RECORDS_IN_A_ROW_COUNT = 10
        private val DAYS_30 = TimeUnit.DAYS.toSeconds(30)
        private val DAYS_10 = TimeUnit.DAYS.toSeconds(10)
        private const val REQUEST_SESSIONS_INTERVAL = 50
    }
}
