/*
 * Dagger bindings for this module. The tournament API is created from the shared Retrofit
 * instance, and both sidebar runner factories are built from the same SportEtalonConfig.
 */
package ru.pelrorex.modules.common.di.modules

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.common.api.TournamentApi
import ru.pelrorex.modules.common.runners.sidebar.CalendarSidebarRunnerFactory
import ru.pelrorex.modules.common.runners.sidebar.TournamentTableSidebarRunnerFactory
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

@Module
object AutoBiathlonModule {

    /**
     * This binding has no scope annotation, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideTournamentApi(retrofit: Retrofit): TournamentApi =
        retrofit.create(TournamentApi::class.java)

    @Provides
    fun provideCalendarRunnerFactory(config: SportEtalonConfig): ISidebarRunnerFactory =
        CalendarSidebarRunnerFactory(config)

    @Provides
    fun provideTournamentTableRunnerFactory(config: SportEtalonConfig): ISidebarRunnerFactory =
        TournamentTableSidebarRunnerFactory(config)
}
