/*
 * Sends recommender statistics through a lazily provided API, subscribing on the IO scheduler and
 * delivering completion on the Android main thread.
 */
package ru.pelrorex.modules.core.repositories

import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.api.model.recommender.RecommenderSendData
import ru.pelrorex.modules.core.api.services.RecommenderStatsApi

class RecommenderStatsRepository @Inject
/**
 * The API instance is obtained through Lazy.get() each time a send chain is built.
 */
constructor(private val statsApi: Lazy<RecommenderStatsApi>) {
    fun sendRecommenderData(sendData: RecommenderSendData): Completable = statsApi.get()
        .sendRecommenderData(sendData)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
