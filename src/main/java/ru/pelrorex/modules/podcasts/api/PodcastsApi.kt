/*
 * Retrofit interface for the podcasts config. Because the path starts with a slash, it replaces
 * any path in the base URL and keeps only the base URL's host.
 */
package ru.pelrorex.modules.podcasts.api

import io.reactivex.Single
import retrofit2.http.GET
import ru.pelrorex.modules.podcasts.api.model.PodcastsApiModel

interface PodcastsApi {
    /**
     * One file holds the podcasts of every country, each list under its country code.
     */
    @GET("/storage/img/configs/podcasts.json")
    fun getPodcasts(): Single<PodcastsApiModel>
}
