/*
 * Starts the settings screen through the router, with the intent built by
 * MainPreferencesActivity.pushIntent from the router's context.
 */
package ru.pelrorex.modules.core.runners.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.ui.activities.preferences.MainPreferencesActivity

/**
 * Opens the settings.
 */
class PreferencesRunner : IRunner {
    override fun run(router: IRouter) {
        router.startActivity(MainPreferencesActivity.pushIntent(router.context))
    }
}
