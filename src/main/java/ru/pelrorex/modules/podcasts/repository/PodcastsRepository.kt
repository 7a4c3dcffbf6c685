/*
 * Loads podcasts from the API and keeps only the list for the requested country. Each entry is
 * then converted into a PodcastItem. The request runs on the IO scheduler and results arrive on
 * the Android main thread, so subscribers can update views directly.
 */
package ru.pelrorex.modules.podcasts.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.pelrorex.modules.podcasts.api.PodcastsApi
import ru.pelrorex.modules.podcasts.api.utils.toItem
import ru.pelrorex.modules.podcasts.repository.model.PodcastsCountry
import ru.pelrorex.modules.podcasts.ui.items.PodcastItem

class PodcastsRepository(private val podcastsApi: PodcastsApi) {

    fun getPodcasts(country: PodcastsCountry = PodcastsCountry.RU): Single<List<PodcastItem>> {
        return podcastsApi.getPodcasts()
            .map {
                // RU is the default. Passing BY, for example, returns only the by list. API errors
                // reach the subscriber unchanged.
                when (country) {
                    PodcastsCountry.RU -> it.ru
                    PodcastsCountry.BY -> it.by
                    PodcastsCountry.UA -> it.ua
                }
            }
            .map { list ->  list.map { it.toItem() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
