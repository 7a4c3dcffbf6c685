/*
 * Decides at startup whether the language warning applies, running after the remote config task.
 * It returns Unit only when the app config is scores-and-video, the remote flag is on and the
 * current version session is at most five; otherwise it returns null.
 */
package ru.pelrorex.modules.core.initialization.task

import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.user.SessionManager

class SvLanguageWarningInitializationTask @Inject constructor(
    private val appConfig: ApplicationConfig,
    private val coreRemoteConfig: CoreRemoteConfig,
    private val sessionManager: SessionManager,
) : InitializationTask<Unit>() {

    /**
     * Declared as a prerequisite because execute reads a remote flag.
     */
    override fun getDependencies(): List<Class<out InitializationTask<*>>> =
        listOf(RemoteConfigInitializationTask::class.java)

    override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): Unit? {
        // Checks short-circuit left to right, so the flag and session are read only for the
        // matching app config; session 5 passes, session 6 gives null.
        return if (ApplicationConfig.isScoresAndVideo(appConfig)
                && coreRemoteConfig.isSvLanguageWarningEnabled()
                && sessionManager.getCurrentVersionSession() <= 5
        ) Unit else null
    }
}
