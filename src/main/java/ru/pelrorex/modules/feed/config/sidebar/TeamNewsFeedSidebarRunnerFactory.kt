/*
 * Builds sidebar runners for the team's news from TeamEtalonConfig.teamTagId. TagNewsFeedRunner,
 * which the tournament factory reuses, opens TagFeedFragment for any tag.
 */
package ru.pelrorex.modules.feed.config.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment

/**
 * Opens the news of the app's team (its tag from TeamEtalonConfig); the sidebar item config is
 * ignored.
 */
class TeamNewsFeedSidebarRunnerFactory(
    private val config: TeamEtalonConfig
) : ISidebarRunnerFactory {

    /**
     * Delegates to build(), so both overloads give the same runner.
     */
    override fun build(itemConfig: SidebarItemConfig?): IRunner = build()

    /**
     * teamTagId is read at each build.
     */
    override fun build(): IRunner = TagNewsFeedRunner(config.teamTagId)
}

/**
 * News of one tag, shown as a sidebar section.
 */
internal class TagNewsFeedRunner(private val tagId: Long) : IRunner {

    override fun run(router: IRouter) {
        // Every tag gets the news types, the sidebar_news title and the screen name "news", so
        // team and tournament sections share all three.
        router.showFragment(
            TagFeedFragment.newInstance(
                tagId,
                feedTypes = FeedApi.typesNews,
                titleRes = R.string.sidebar_news,
                screenName = "news",
                isStandalone = false
            )
        )
    }
}
