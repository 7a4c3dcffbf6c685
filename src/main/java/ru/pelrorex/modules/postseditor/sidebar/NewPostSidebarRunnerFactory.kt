/*
 * Creates NewPostRunner instances for the sidebar, each sharing the factory's auth manager and
 * analytics.
 */
package ru.pelrorex.modules.postseditor.sidebar

import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class NewPostSidebarRunnerFactory(
    private val authManager: AuthManager,
    private val analytics: Analytics,
) : ISidebarRunnerFactory {
    /**
     * The item config is ignored, so both overloads return an identical new runner.
     */
    override fun build(sidebarItemConfig: SidebarItemConfig): NewPostRunner = build()

    override fun build(): NewPostRunner = NewPostRunner(
        authManager = authManager,
        analytics = analytics,
    )

    companion object
}
