/*
 * Builds the runner for the tour module. The tournament check on the app config wins over
 * everything else, and only the non-tournament runner receives the remote config.
 */
package ru.pelrorex.modules.tour.config

import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.IRunnerFactory
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ApplicationConfig.Companion.isTournamentEtalon
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig

class TourRunnerFactory(
    private val config: ApplicationConfig,
    private val tourRemoteConfig: TourRemoteConfig
) : IRunnerFactory {

    override fun build(): IRunner = if (isTournamentEtalon(config)) TourTournamentRunner() else TourRunner(config, tourRemoteConfig)

    companion object
}
