/*
 * Starts AboutAppActivity through the router with an explicit intent built from the router's
 * context and carrying no extras.
 */
package ru.pelrorex.modules.core.runners.sidebar

import android.content.Intent
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.ui.activities.AboutAppActivity

/**
 * Opens the "about the app" screen.
 */
class AboutAppRunner : IRunner {
    override fun run(router: IRouter) {
        router.startActivity(Intent(router.context, AboutAppActivity::class.java))
    }
}
