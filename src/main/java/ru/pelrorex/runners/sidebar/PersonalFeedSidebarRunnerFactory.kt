/*
 * Builds a PersonalFeedSidebarRunner bound to the shared AuthManager; both build overloads return
 * a new runner each call and ignore any sidebar item config, including null.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory

class PersonalFeedSidebarRunnerFactory(
    private val authManager: AuthManager
) : ISidebarRunnerFactory {

    override fun build(sidebarItemConfig: SidebarItemConfig?): IRunner = PersonalFeedSidebarRunner(authManager)

    override fun build(): IRunner = PersonalFeedSidebarRunner(authManager)

    companion object
}
