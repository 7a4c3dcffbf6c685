/*
 * A runner that shows a BookmarksFragment, plus a factory that needs no configuration.
 */
package ru.pelrorex.modules.feed.config.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.feed.ui.fragments.BookmarksFragment

/**
 * Opens the user's bookmarks.
 */
class BookmarksRunner : IRunner {

    override fun run(router: IRouter) {
        router.showFragment(BookmarksFragment.newInstance())
    }

    /**
     * The sidebar item config is ignored.
     */
    class Factory : ISidebarRunnerFactory {
        /**
         * Both overloads return a new runner; the runner holds no state, so any instance behaves
         * the same.
         */
        override fun build(itemConfig: SidebarItemConfig?): IRunner = BookmarksRunner()

        override fun build(): IRunner = BookmarksRunner()
    }
}
