/*
 * Sidebar runner that shows a new PersonalFeedContainerFragment through the router each time run
 * is called, without an authorization check of its own.
 */
package ru.pelrorex.runners.sidebar

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedContainerFragment

internal class PersonalFeedSidebarRunner(authManager: AuthManager) : IRunner {

    override fun run(router: IRouter){
        router.showFragment(PersonalFeedContainerFragment.newInstance())
    }
}
