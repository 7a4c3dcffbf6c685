/*
 * Wraps search calls for tag search, suggestion loading, and checking or changing blog
 * subscriptions. Each call subscribes on the IO scheduler and observes on the main thread. The
 * subscription calls reduce their responses to a single Boolean.
 */
package ru.pelrorex.modules.core.repositories

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.api.model.search.universal.SearchResultsBlock
import ru.pelrorex.modules.core.api.model.search.universal.SuggestionTag
import ru.pelrorex.modules.core.api.services.TagSearchApi
import ru.pelrorex.modules.core.api.services.UserApi
import ru.pelrorex.modules.core.config.app.ApplicationConfig

class SearchRepository @Inject constructor(
    private val api: TagSearchApi,
    private val userApi: UserApi,
    private val appConfig: ApplicationConfig
) {

    fun search(
        query: String, docTypeId: Int?, from: Int?, count: Int
    ): Single<List<SearchResultsBlock>> = api
        .newSearch(query, docTypeId, from, count)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The list is flattened into an Observable so each tag can be filtered, then toList regathers
     * the remaining tags in order. In Tribuna builds, tags flagged hideForTribuna are dropped;
     * otherwise every tag passes.
     */
    val suggestions: Single<List<SuggestionTag>>
        get() = api
            .loadSuggestions()
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { !(ApplicationConfig.isTribuna(appConfig) && it.hideForTribuna) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The map comes after observeOn, so isSubscribed is read on the main thread.
     */
    fun checkBlogSubscription(blogId: Long): Single<Boolean> = api
        .checkBlogSubscription(blogId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.isSubscribed }

    /**
     * An unsuccessful response arrives as a normal false value, not as an error.
     */
    fun subscribeToBlog(blogId: Long): Single<Boolean> = api
        .subscribeToBlog(blogId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.isSuccess }

    fun unsubscribeFromBlog(blogId: Long): Single<Boolean> = api
        .unsubscribeFromBlog(blogId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.isSuccess }
}
