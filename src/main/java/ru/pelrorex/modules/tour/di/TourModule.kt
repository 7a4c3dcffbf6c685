/*
 * Dagger module for the tour feature. Companion @Provides methods build the runner factories, the
 * Retrofit API interfaces, the tournament teams data source and the remote config initializer. The
 * abstract @Binds methods expose three view models as ViewModel.
 */
package ru.pelrorex.modules.tour.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.config.IRunnerFactory
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.tour.api.TourApiTournament
import ru.pelrorex.modules.tour.config.TourRunnerFactory
import ru.pelrorex.modules.tour.config.TourTeamsRunnerFactory
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig
import ru.pelrorex.modules.tour.managers.TournamentTeamsCacheManager
import ru.pelrorex.modules.tour.new_tour.api.Item2ItemApi
import ru.pelrorex.modules.tour.new_tour.api.OnboardingApi
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourAuthViewModel
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesViewModel
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushViewModel
import ru.pelrorex.modules.tour.repository.TourTeamsRepository
import ru.pelrorex.modules.tour.ui.util.TourTeamsBuilder

@Module
abstract class TourModule {
    companion object {
        @Provides
        fun provideTourRunnerFactory(
            config: ApplicationConfig,
            tourRemoteConfig: TourRemoteConfig
        ): IRunnerFactory {
            return TourRunnerFactory(config, tourRemoteConfig)
        }

        @Provides
        fun provideTourTeamsRunnerFactory(): IRunnerFactory {
            return TourTeamsRunnerFactory()
        }

        /**
         * The repository is exposed only as IDataSource with star projections, so consumers depend
         * on the interface and not on TourTeamsRepository.
         */
        @Provides
        fun provideTourTournamentSource(
            api: TourApiTournament,
            builder: TourTeamsBuilder,
            manager: TournamentTeamsCacheManager
        ): IDataSource<*, *> {
            return TourTeamsRepository(api, builder, manager)
        }

        /**
         * retrofit.create generates an implementation of the interface from its annotations. All
         * three APIs share the injected Retrofit instance and therefore its configuration.
         */
        @Provides
        fun provideTourApi(retrofit: Retrofit): TourApiTournament {
            return retrofit.create(TourApiTournament::class.java)
        }

        @Provides
        fun provideItem2ItemApi(retrofit: Retrofit): Item2ItemApi {
            return retrofit.create(Item2ItemApi::class.java)
        }

        @Provides
        @JvmStatic
        fun provideOnboardingApi(retrofit: Retrofit): OnboardingApi {
            return retrofit.create(OnboardingApi::class.java)
        }

        /**
         * Returns the single Initializer object, so every request gets the same instance and the
         * same default map.
         */
        @Provides
        fun provideTourRemoteConfigInitializer(): IRemoteConfigInitializer {
            return TourRemoteConfig.Initializer
        }

        /**
         * Passes the injected IRunnerFactory through unchanged.
         */
        @Provides
        fun provideTourRunnerFactoryToMap(iRunnerFactory: IRunnerFactory): IRunnerFactory = iRunnerFactory
    }

    @Binds
    abstract fun bindTourPushViewModel(tourPushViewModel: TourPushViewModel): ViewModel

    @Binds
    abstract fun bindTourFavoritesViewModel(tourFavoritesViewModel: TourFavoritesViewModel): ViewModel

    @Binds
    abstract fun bindTourAuthVIewModel(tourAuthViewModel: TourAuthViewModel): ViewModel
}
