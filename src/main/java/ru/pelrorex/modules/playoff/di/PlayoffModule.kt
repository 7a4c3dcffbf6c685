/*
 * Dagger module that builds the playoff API by asking the injected Retrofit instance for a
 * PlayoffApi implementation.
 */
package ru.pelrorex.modules.playoff.di

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.playoff.api.PlayoffApi

@Module
object PlayoffModule {

    @Provides
    fun providePlayoffApi(retrofit: Retrofit): PlayoffApi =
        retrofit.create(PlayoffApi::class.java)
}
