/*
 * Routes a rating to one of four outcomes picked by ReviewRedirectType: nothing, the Play in-app
 * review flow, the store page, or the app's FeedbackActivity. The when branches are checked in
 * order, so NONE wins for any rating, and ratings below 4 with IN_APP or STORE fall through to
 * feedback.
 */
package ru.pelrorex.navigator

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.activities.FeedbackActivity
import ru.pelrorex.modules.core.util.appreview.AppReviewNavigator
import ru.pelrorex.modules.core.util.appreview.ReviewRedirectType
import ru.pelrorex.modules.utils.IntentUtils

class AppReviewNavigatorImpl @Inject constructor(
    private val config: ApplicationConfig
) : AppReviewNavigator {

    override fun openAppReview(
        activity: FragmentActivity,
        rating: Float,
        redirectType: ReviewRedirectType
    ) {
        when {
            redirectType == ReviewRedirectType.NONE ->
                return
            // Rating 5 with STORE opens the store page, rating 3 with STORE opens
            // FeedbackActivity, and STORE_FULL opens the store for any rating.
            rating >= RATING_FULL
                && redirectType == ReviewRedirectType.IN_APP ->
                openInAppReview(activity)
            (rating >= RATING_FULL && redirectType == ReviewRedirectType.STORE)
                || (redirectType == ReviewRedirectType.STORE_FULL) ->
                IntentUtils.openGooglePlay(activity, config.appId)
            else ->
                activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    private fun openInAppReview(activity: FragmentActivity) {
        // launchWhenStarted waits until the activity is at least STARTED and ties the work to its
        // lifecycle scope.
        activity.lifecycleScope.launchWhenStarted {
            ReviewManagerFactory
                .create(activity)
                .requestReviewFlow()
                .addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        ReviewManagerFactory
                            .create(activity)
                            .launchReviewFlow(activity, request.result!!)
                    }
                }
        }
    }

    companion object {
        /**
         * Ratings at or above this value count as high enough to send to a review.
         */
        private const val RATING_FULL = 4f
    }
}
