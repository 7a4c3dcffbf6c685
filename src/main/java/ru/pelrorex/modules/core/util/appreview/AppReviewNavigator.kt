/*
 * Opens the app review flow for a given rating and redirect type.
 */
package ru.pelrorex.modules.core.util.appreview

import androidx.fragment.app.FragmentActivity

interface AppReviewNavigator {

    fun openAppReview(activity: FragmentActivity, rating: Float, redirectType: ReviewRedirectType)
}
