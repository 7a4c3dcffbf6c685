/*
 * A runner that shows news for the fixed TRANSFERS_TAG_ID tag, plus an injectable factory that
 * builds it.
 */
package ru.pelrorex.modules.feed.config.sidebar

import javax.inject.Inject

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment

/**
 * Opens the news of the transfers tag.
 */
class TransfersSidebarRunner : IRunner {

    override fun run(router: IRouter) {
        // Shows only FeedApi.typesNews for the tag, under the sidebar_transfers title and the
        // screen name "transfers".
        router.showFragment(
            TagFeedFragment.newInstance(
                TRANSFERS_TAG_ID,
                feedTypes = FeedApi.typesNews,
                titleRes = R.string.sidebar_transfers,
                screenName = "transfers",
                isStandalone = false
            )
        )
    }

    /**
     * The sidebar item config is ignored.
     */
    class Factory @Inject constructor() : ISidebarRunnerFactory {
        override fun build(itemConfig: SidebarItemConfig?): IRunner = TransfersSidebarRunner()

        override fun build(): IRunner = TransfersSidebarRunner()
    }

    companion object {
        /**
         * Fixed tag id passed to TagFeedFragment; RumorsSidebarRunner uses RUMORS_TAG_ID.
         */
        const val TRANSFERS_TAG_ID = 4002L
    }
}
