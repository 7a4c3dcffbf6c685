package ru.pelrorex.modules.tour.new_tour.api

import retrofit2.http.GET
import ru.pelrorex.modules.storage.model.categories.Category

/**
 * What the new tour offers to choose from.
 */
interface OnboardingApi {

    /** The sports to offer as favourites, in the order to show them. */
    @GET("/stat/export/iphone/onboarding_categories.json")
    suspend fun getCategories(): List<Category>
}
