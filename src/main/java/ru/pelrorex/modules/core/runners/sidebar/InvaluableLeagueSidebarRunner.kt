/*
 * Implements IRunner with an empty run, so invoking it through any router has no effect.
 */
package ru.pelrorex.modules.core.runners.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner

/**
 * The league item of the sidebar is a banner that handles its own view; choosing it opens nothing.
 */
class InvaluableLeagueSidebarRunner : IRunner {
    override fun run(router: IRouter) {
    }
}
