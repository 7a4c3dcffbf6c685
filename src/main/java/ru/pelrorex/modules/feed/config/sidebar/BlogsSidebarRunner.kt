/*
 * A sidebar runner that shows BlogsFragment for one sport id, plus a factory that builds it from
 * SportEtalonConfig.
 */
package ru.pelrorex.modules.feed.config.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.feed.ui.fragments.BlogsFragment

/**
 * Opens the tribune (blog posts) of the app's sport, with its tabs.
 */
class BlogsSidebarRunner(private val sportId: Long) : IRunner {

    override fun run(router: IRouter) {
        // Passes true as the second argument, where ArticlesSidebarRunner passes false.
        router.showFragment(BlogsFragment.newInstance(sportId, true))
    }

    /**
     * Every runner opens the sport of SportEtalonConfig; the sidebar item config is ignored.
     */
    class Factory(private val config: SportEtalonConfig) : ISidebarRunnerFactory {
        /**
         * Both overloads give an equal runner, and sportId is read again on each build.
         */
        override fun build(itemConfig: SidebarItemConfig?): IRunner = BlogsSidebarRunner(config.sportId)

        override fun build(): IRunner = BlogsSidebarRunner(config.sportId)
    }
}
