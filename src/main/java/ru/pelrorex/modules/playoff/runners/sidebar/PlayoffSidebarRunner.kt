/*
 * Sidebar entry that, when it runs, starts the playoff activity with an explicit intent built from
 * the router's own context.
 */
package ru.pelrorex.modules.playoff.runners.sidebar

import android.content.Intent

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.playoff.ui.PlayoffActivity

/**
 * Opens the playoff screen.
 */
class PlayoffSidebarRunner : IRunner {

    override fun run(router: IRouter) {
        router.startActivity(Intent(router.context, PlayoffActivity::class.java))
    }
}
