/*
 * Retrofit endpoint that fetches the bookmaker bonus list for a country id as one RxJava Single
 * emission.
 */
package ru.pelrorex.modules.bookmaker.bonus.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.bookmaker.bonus.api.model.BookmakerBonus

interface BookmakerBonusApi {
    @GET("/stat/export/iphone/bookmaker_bonus.json")
    fun getBookmakerBonuses(@Query("country") countryId: Int): Single<List<BookmakerBonus>>
}
