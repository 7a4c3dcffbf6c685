/*
 * Registers a provider of the legacy CoreApi interface made by whatever Retrofit instance the
 * graph already supplies, so it uses that instance's base URL and converters.
 */
package ru.pelrorex.modules.core.legacy.di

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.core.legacy.api.services.CoreApi

/**
 * Serves the legacy CoreApi, built from the same Retrofit as the current one. Unscoped, so each
 * injection gets its own Retrofit proxy.
 */
@Module
object LegacyCoreModule {

    @Provides
    fun provideLegacyCoreApi(retrofit: Retrofit): CoreApi {
        return retrofit.create(CoreApi::class.java)
    }
}
