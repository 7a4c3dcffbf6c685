/*
 * Puts a new OurAppsFragment on screen through the router every time it runs, never reusing an
 * earlier fragment.
 */
package ru.pelrorex.modules.core.runners.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.ui.fragments.preferences.OurAppsFragment

/**
 * Shows the list of the maker's other apps.
 */
class OurAppsRunner : IRunner {
    override fun run(router: IRouter) {
        router.showFragment(OurAppsFragment())
    }
}
