/*
 * init() replaces the whole map, so a later call discards the earlier map. Until init() runs,
 * readers see an empty map.
 */
package ru.pelrorex.modules.core.util

import ru.pelrorex.modules.core.config.IRunnerFactory

/**
 * Keeps the runner factories of the first-run tour, set once at start-up.
 */
object TourUtil {

    var runnerFactoryMap: Map<String, IRunnerFactory> = emptyMap()
        private set

    @JvmStatic
    fun init(runnerFactoryMap: Map<String, IRunnerFactory>) {
        this.runnerFactoryMap = runnerFactoryMap
    }
}
