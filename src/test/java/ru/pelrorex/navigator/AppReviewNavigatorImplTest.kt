/*
 * Builds a bare FragmentActivity, calls AppReviewNavigatorImpl.openAppReview on it with a rating
 * and a ReviewRedirectType, and reads which activity, if any, it started. NONE starts nothing even
 * at 5, STORE sends a 3 to FeedbackActivity, and STORE_FULL does not send a 1 there.
 */
package ru.pelrorex.navigator

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelrorex.BuildConfig
import ru.pelrorex.modules.core.ui.activities.FeedbackActivity
import ru.pelrorex.modules.core.util.appreview.ReviewRedirectType

/** Where a rating sends the user: nowhere, the in-app feedback screen or the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppReviewNavigatorImplTest {

    private fun startedAfter(rating: Float, redirectType: ReviewRedirectType): Intent? {
        // A new activity on every call, so an intent started in one test never shows up as the
        // next started activity of another.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The navigator gets the app's BuildConfig.CONFIG, the same config the app is built with.
        AppReviewNavigatorImpl(BuildConfig.CONFIG).openAppReview(activity, rating, redirectType)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun noneOpensNothingWhateverTheRating() {
        assertNull(startedAfter(5f, ReviewRedirectType.NONE))
    }

    @Test
    fun aLowRatingOpensFeedbackEvenWhenTheStoreIsConfigured() {
        assertEquals(FeedbackActivity::class.java.name, startedAfter(3f, ReviewRedirectType.STORE)?.component?.className)
    }

    @Test
    fun storeFullSkipsFeedbackForALowRating() {
        assertNotEquals(FeedbackActivity::class.java.name, startedAfter(1f, ReviewRedirectType.STORE_FULL)?.component?.className)
    }
}
