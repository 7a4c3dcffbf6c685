/*
 * Builds a recommendation request from the app's country code, the device id and optional content
 * filters, then sends it through the lazily resolved RecommenderApi. The response is mapped into
 * DocInput pairs of lowercased content type and content id. createContentFilters reduces
 * all-default filter arguments to null, so no filter block is sent in that case. The network call
 * runs on the io scheduler and results are delivered on the Android main thread.
 */
package ru.pelrorex.modules.feed.repositories.recommender

import java.util.Locale
import com.google.gson.Gson

import dagger.Lazy

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.apollo.type.DocInput
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.l10n.CountryCode
import ru.pelrorex.modules.feed.api.RecommenderApi
import ru.pelrorex.modules.feed.api.model.recommender.ContentFilters
import ru.pelrorex.modules.feed.api.model.recommender.Domain
import ru.pelrorex.modules.feed.api.model.recommender.RecommenderRequest
import ru.pelrorex.modules.feed.api.model.recommender.ReturnData

import timber.log.Timber

class RecommenderRestDataSource @Inject constructor(
    private val statsApi: Lazy<RecommenderApi>,
    private val appConfig: ApplicationConfig,
    private val androidId: String
) {

    /**
     *  Запрашивает у рекомендательного API [count] материалов с учётом фильтров
     *  (исключаемые теги, минимальные рейтинги, давность в часах), собирая их в RecommenderRequest.
     *  На выходе вернет List из DocInput (тип и id материала); при пустом ответе — пустой список.
     */
    fun fetchRecommenderIds(count: Int, excludeTags: List<Long>? = null, minPlusRating: Int = 0, minTotalRating: Int = 0, maxHours: Int = 0): Single<List<DocInput>> {
        // The country code comes from the application type and is lowercased with the device's
        // default locale.
        val code = CountryCode.getByApplicationType(appConfig.applicationType).codeName.lowercase(Locale.getDefault())
        val filters = createContentFilters(excludeTags, minPlusRating, minTotalRating, maxHours)
        // Sends the device id, a domain holding only that country code, the requested count, and a
        // single "Post" type string together with the filters.
        val data = ReturnData(androidId, Domain(listOf(code)), count, false, listOf("Post"), filters)
        val request = RecommenderRequest(data)
        Timber.d("Recommender API REQUEST: ${Gson().toJson(request)}")
        val newItems = mutableListOf<DocInput>()
        // Lazy.get() creates the API on first use. The filter turns an empty result into an empty
        // Maybe, and first(listOf()) then emits an empty list instead of failing.
        return statsApi.get().fetchRecommenderIds(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.result.isNotEmpty() }
            .map {
                // Each content type is lowercased with the default locale before being paired with
                // its id.
                it.result.forEach { item ->
                    newItems.add(DocInput(item.contentType.lowercase(Locale.getDefault()), item.contentId))
                }
                // A read-only copy of the accumulated list is returned.
                newItems.toList()
            }
            .toObservable()
            .first(listOf())
    }

    /**
     * Negative and zero values are treated the same as unset.
     */
    private fun createContentFilters(excludeTags: List<Long>?, minPlusRating: Int, minTotalRating: Int, maxHours: Int): ContentFilters? {
        // With all defaults, for example no tags and all zero numbers, the request carries null
        // filters.
        if (excludeTags.isNullOrEmpty() && minPlusRating <= 0 && minTotalRating <= 0 && maxHours <= 0) return null
        // For example, minPlusRating = 5 becomes ">= 5" and maxHours = 0 becomes null. excludeTags
        // is passed on unchanged, so it can be an empty list when another filter is set.
        return ContentFilters(
            excludeTags = excludeTags,
            plusRatingMin = if (minPlusRating > 0) ">= $minPlusRating" else null,
            ratingMin = if (minTotalRating > 0) ">= $minTotalRating" else null,
            maxHours = maxHours.takeIf { it > 0 }
        )
    }
}
