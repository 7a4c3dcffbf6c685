/*
 * Chooses which tour activity to start from the router's context. When isScoresAndVideo holds for
 * the app config, TourActivity starts with true and the remote config is not read. Otherwise the
 * remote option picks the activity.
 */
package ru.pelrorex.modules.tour.config

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ApplicationConfig.Companion.isScoresAndVideo
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig
import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity
import ru.pelrorex.modules.tour.ui.activities.TourActivity

class TourRunner(
    private val appConfig: ApplicationConfig,
    private val tourRemoteConfig: TourRemoteConfig
) : IRunner {
    override fun run(router: IRouter) {
        if (isScoresAndVideo(appConfig)) {
            TourActivity.start(router.context, true)
        } else {
            // Any group other than NEW goes to TourActivity with false. This includes OLD, which
            // getByName also returns for unrecognised remote values.
            if (tourRemoteConfig.option == TourRemoteConfig.Group.NEW) {
                NewTourActivity.start(router.context)
            } else {
                TourActivity.start(router.context, false)
            }
        }
    }
}
