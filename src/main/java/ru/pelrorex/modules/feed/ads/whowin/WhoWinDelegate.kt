/*
 * Loads this news item's match data through the repository and merges it with a partial ad to
 * build a full ad item. Two BehaviorSubjects hold the shared state: the latest result and a
 * loading flag. getApiData reads the flag and starts a request only when nothing is loading and no
 * non-Error result is cached. Otherwise it waits for the flag to turn false and then replays the
 * cached result. Calling preloadApiData ahead of time means a later getFullAdItem usually finds
 * the data ready, and Factory supplies everything except newsId.
 */
package ru.pelrorex.modules.feed.ads.whowin

import dagger.Lazy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.feed.ads.whowin.adapter.WhoWinAdFullItem
import ru.pelrorex.modules.feed.ads.whowin.adapter.WhoWinAdPartialItem
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinApiDataResult
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinRepository

class WhoWinDelegate(
        private val funcConfig: FunctionsConfig,
        private val whoWinRepository: Lazy<WhoWinRepository>,
        private val newsId: Long
) {

    private val apiDataSubject = BehaviorSubject.create<WhoWinApiDataResult>()
    private val apiDataLoadingSubject = BehaviorSubject.createDefault(false)

    val isWhoWinEnabled get() = funcConfig.showWhoWin

    fun getFullAdItem(partialAdItem: WhoWinAdPartialItem): Single<WhoWinAdFullItem> =
            getApiData()
                    .map { result ->
                        when (result) {
                            is WhoWinApiDataResult.Empty -> throw WhoWinNoApiDataException()
                            is WhoWinApiDataResult.BadData -> throw WhoWinBadApiDataException()
                            is WhoWinApiDataResult.Error -> throw result.throwable
                            is WhoWinApiDataResult.Success -> {
                                // The plus operator builds WhoWinAdFullItem, whose init parses
                                // colours from the ad's text, so a failure there is wrapped to
                                // keep it apart from API-side failures.
                                try {
                                    partialAdItem + result.data
                                } catch (e: Exception) {
                                    throw WhoWinBadAdManagerDataException(e)
                                }
                            }
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())

    fun preloadApiData(): Disposable = getApiData().ignoreElement().subscribe()

    private fun getApiData(): Single<WhoWinApiDataResult> = apiDataLoadingSubject
            .firstOrError()
            .flatMap { isLoading ->
                if (!isLoading && !isApiDataLoaded()) {
                    // doOnSubscribe raises the flag so calls made meanwhile take the waiting
                    // branch, and doFinally clears it on success, error or dispose. Only a
                    // successful result is stored in apiDataSubject.
                    whoWinRepository.get().getWhoWinData(newsId, funcConfig.whoWinBookmakerId)
                            .doOnSubscribe { apiDataLoadingSubject.onNext(true) }
                            .doFinally { apiDataLoadingSubject.onNext(false) }
                            .doOnSuccess { apiDataSubject.onNext(it) }
                } else {
                    // Waits for the running load to finish, then takes the cached value, which the
                    // BehaviorSubject replays to new subscribers.
                    apiDataLoadingSubject.filter { !it }.firstOrError()
                            .flatMap { apiDataSubject.firstOrError() }
                }
            }

    /**
     * An Error result does not count as loaded, so the next getApiData call requests the data
     * again.
     */
    private fun isApiDataLoaded() = apiDataSubject.hasValue() && apiDataSubject.value !is WhoWinApiDataResult.Error

    /**
     * True only for a cached Empty or BadData; an Error or no value at all yields false.
     */
    fun isApiDataUnavailable() = apiDataSubject.hasValue()
            && (apiDataSubject.value is WhoWinApiDataResult.Empty
            || apiDataSubject.value is WhoWinApiDataResult.BadData)

    class WhoWinNoApiDataException : Exception()

    class WhoWinBadApiDataException : Exception()

    class WhoWinBadAdManagerDataException(cause: Exception) : Exception(cause)

    class Factory @Inject constructor(
            private val funcConfig: FunctionsConfig,
            private val repository: Lazy<WhoWinRepository>
    ) {

        fun create(newsId: Long) = WhoWinDelegate(funcConfig, repository, newsId)

    }
}
