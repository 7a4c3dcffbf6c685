/*
 * Maps app-review events onto three analytics event names: one for the comment total path, one for
 * the comment streak path and one for the popup. Requests are tracked with the label view, reviews
 * with a rate label on the same event, and the popup's later click with the label later.
 */
package ru.pelrorex.modules.core.util.appreview

import javax.inject.Inject
import ru.pelrorex.modules.core.analytics.Analytics
import kotlin.math.roundToInt

class AppReviewTracker @Inject constructor(private val analytics: Analytics) {

    fun trackRequestFromCommentRateUpsTotal() {
        analytics.track(EVENT_COMMENT_TOTAL_REQUEST, "view")
    }

    fun trackRequestFromCommentRateUpsInARow() {
        analytics.track(EVENT_COMMENT_IN_A_ROW_REQUEST, "view")
    }

    fun trackRequestWithPopup() {
        analytics.track(EVENT_POPUP_REQUEST, "view")
    }

    fun trackReviewFromCommentRateUpsTotal(rating: Float) {
        trackReview(EVENT_COMMENT_TOTAL_REQUEST, rating)
    }

    fun trackReviewFromCommentRateUpsInARow(rating: Float) {
        trackReview(EVENT_COMMENT_IN_A_ROW_REQUEST, rating)
    }

    fun trackReviewFromPopup(rating: Float) {
        trackReview(EVENT_POPUP_REQUEST, rating)
    }

    private fun trackReview(event: String, rating: Float) {
        // Rounds to the nearest integer, so a rating of 4.6 yields rate_5.
        val label = String.format("rate_%d", rating.roundToInt())
        analytics.track(event, label)
    }

    fun trackPopupLaterClick() {
        analytics.track(EVENT_POPUP_REQUEST, "later")
    }

    companion object {
        private const val EVENT_COMMENT_TOTAL_REQUEST = "rate_app/allCommentPlus_50"
        private const val EVENT_COMMENT_IN_A_ROW_REQUEST = "rate_app/sessionCommentPlus_5"
        private const val EVENT_POPUP_REQUEST = "rate_app/remotePopup"
    }
}
