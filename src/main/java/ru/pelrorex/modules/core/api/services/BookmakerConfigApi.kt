/*
 * Retrofit interface with one call that fetches a static JSON config from whatever base URL its
 * Retrofit instance was built with, answered once through an RxJava Single.
 */
package ru.pelrorex.modules.core.api.services

import io.reactivex.Single
import retrofit2.http.GET

interface BookmakerConfigApi {

    /**
     * Countries by two-letter code, each with whether bookmaker content there needs an age check,
     * e.g. {"RU": true, "KZ": true}.
     */
    @GET("/storage/img/configs/bookmaker_age_check.json")
    fun getAgeCheckCountries(): Single<Map<String, Boolean>>
}
