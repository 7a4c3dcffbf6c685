/*
 * Dagger providers for the podcasts feature. They supply a String with the podcasts app link for
 * the current market, the API created from the injected Retrofit, a repository wrapping that API,
 * and the sidebar adapter factory.
 */
package ru.pelrorex.modules.podcasts.di

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.entities.AppMarket
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.podcasts.api.PodcastsApi
import ru.pelrorex.modules.podcasts.repository.PodcastsRepository
import ru.pelrorex.modules.podcasts.runners.sidebar.PodcastsSidebarAdapterFactory

@Module
object PodcastsModule {

    /**
     * Google Play and AppGallery each map to their configured link. Any other market yields an
     * empty string.
     */
    @Provides
    fun providePodcastsAppsLink(
        appMarket: AppMarket,
        functionsConfig: FunctionsConfig
    ): String = when (appMarket) {
        AppMarket.GPLAY -> functionsConfig.gplayPodcastsLink
        AppMarket.APP_GALLERY -> functionsConfig.huaweiPodcastsLink
        else -> ""
    }

    /**
     * Unscoped, so Dagger calls this, and therefore retrofit.create, for each injection.
     */
    @Provides
    fun providePodcastsApi(retrofit: Retrofit): PodcastsApi =
        retrofit.create(PodcastsApi::class.java)

    @Provides
    fun providePodcastsRepository(api: PodcastsApi): PodcastsRepository =
        PodcastsRepository(api)

    /**
     * Exposed only as ISidebarItemAdapterFactory, so consumers do not depend on the podcasts
     * implementation.
     */
    @Provides
    fun providePodcastsSidebarAdapterFactory(
        functionsConfig: FunctionsConfig,
        router: MainRouter,
        preferences: AppPreferences
    ): ISidebarItemAdapterFactory {
        return PodcastsSidebarAdapterFactory(functionsConfig, router, preferences)
    }

}
