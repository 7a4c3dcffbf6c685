/*
 * Fetches the bookmaker bonuses for one country and turns them into UI items, delivering the
 * finished list on the Android main thread.
 */
package ru.pelrorex.modules.bookmaker.bonus.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.bookmaker.bonus.api.BookmakerBonusApi
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerBonusItemsBuilder
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.items.Item

class BookmakerBonusRepository @Inject constructor(
    private val api: BookmakerBonusApi,
    private val builder: BookmakerBonusItemsBuilder,
    appConfig: ApplicationConfig,
) {
    /**
     * The API call subscribes on the IO scheduler. The builder maps the response on the
     * computation scheduler. The last observeOn then hands the items to subscribers on the main
     * thread, so callers can bind them to views straight away.
     */
    fun getBookmakerBonuses(countryId: Int): Single<List<Item>> =
        api.getBookmakerBonuses(countryId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map(builder::build)
            .observeOn(AndroidSchedulers.mainThread())
}
