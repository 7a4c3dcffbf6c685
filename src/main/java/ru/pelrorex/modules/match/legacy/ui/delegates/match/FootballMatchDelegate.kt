/*
 * Builds the football match screen's tab bar. getTabsIds picks which tabs exist and in what order,
 * using the application type, the ad setting, the caller's flag and the match. buildTabs adds each
 * tab to the MatchTabBar. updateTabs then sets which tabs can be tapped. A tab that getTabsIds
 * drops is absent from the returned SparseArray, and the null-safe calls in updateTabs skip it.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates.match

import android.util.SparseArray
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ApplicationType
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline
import ru.pelrorex.modules.match.legacy.ui.view.MatchTab
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchTabBar

class FootballMatchDelegate(private val appConfig: ApplicationConfig,
                            private val showAd: ShowAdHolder) : MatchDelegate {

    override fun buildTabs(tabBar: MatchTabBar, tabCoefInclude: Boolean, match: MatchOnline): SparseArray<MatchTab> {
        // The coefficients icon defaults to the dollar variant; only FLAGMAN and TRIBUNE_BY use
        // the rouble one.
        var coefsRes = R.drawable.ic_match_tab_coefs_dollar

        if (appConfig.applicationType == ApplicationType.FLAGMAN
            || appConfig.applicationType == ApplicationType.TRIBUNE_BY) {
            coefsRes = R.drawable.ic_match_tab_coefs_rub
        }

        // Tabs are added to the bar in list order, so that order is the on-screen order; the
        // SparseArray only indexes them by id.
        val tabs = getTabsIds(tabCoefInclude, match)
        val result = SparseArray<MatchTab>(tabs.size)
        for (tabId in tabs) {
            // Any id other than these seven throws IllegalStateException; getTabsIds only yields
            // these seven.
            val iconId = when (tabId) {
                MatchTabsId.ONLINE -> R.drawable.ic_tab_match_online
                MatchTabsId.ARRANGEMENT -> R.drawable.ic_tab_match_set_up
                MatchTabsId.TOURNAMENT -> R.drawable.ic_tab_match_tournament
                MatchTabsId.COEFS -> coefsRes
                MatchTabsId.VIDEO -> R.drawable.ic_tab_match_video
                MatchTabsId.CHAT -> R.drawable.ic_tab_match_chat
                MatchTabsId.STATS -> R.drawable.ic_tab_match_stats
                else -> throw IllegalStateException()
            }
            result.put(tabId, tabBar.addTab(tabId, iconId))
        }
        updateTabs(result, match)

        return result
    }

    private fun getTabsIds(tabCoefInclude: Boolean, match: MatchOnline): MutableList<Int> {
        val result: MutableList<Int>
        result = if (appConfig.applicationType == ApplicationType.SCORES_AND_VIDEO) {
            mutableListOf(MatchTabsId.ONLINE, MatchTabsId.STATS, MatchTabsId.ARRANGEMENT, MatchTabsId.TOURNAMENT, MatchTabsId.COEFS, MatchTabsId.VIDEO, MatchTabsId.CHAT)
        } else {
            mutableListOf(MatchTabsId.ONLINE, MatchTabsId.ARRANGEMENT, MatchTabsId.TOURNAMENT, MatchTabsId.COEFS, MatchTabsId.VIDEO, MatchTabsId.CHAT, MatchTabsId.STATS)
        }

        // COEFS is removed if ads are off, isTribuna(appConfig) is true, or tabCoefInclude is
        // false; e.g. showAd true and not Tribuna but the flag false still removes it.
        if (!showAd.get() || ApplicationConfig.Companion.isTribuna(appConfig) || !tabCoefInclude) {
            result.remove(MatchTabsId.COEFS)
        }
        if (!match.tabsState.isVideoTabAvailable) {
            result.remove(MatchTabsId.VIDEO)
        }
        return result
    }

    private fun updateTabs(tabs: SparseArray<MatchTab>, match: MatchOnline): SparseArray<MatchTab> {
        val tabsState = match.tabsState
        tabs[MatchTabsId.ONLINE]?.setEnabled(tabsState.isOnlineTabAvailable)
        tabs[MatchTabsId.COEFS]?.setEnabled(!match.isEnded)
        tabs[MatchTabsId.ARRANGEMENT]?.setEnabled(tabsState.isArrangementTabAvailable)
        // Tournament is enabled only when a table exists and the season id is non-zero; seasonId 0
        // disables it even with isTableTabAvailable true.
        tabs[MatchTabsId.TOURNAMENT]?.setEnabled(tabsState.isTableTabAvailable && match.tournament.seasonId != 0)
        tabs[MatchTabsId.VIDEO]?.setEnabled(tabsState.isVideoTabAvailable)
        tabs[MatchTabsId.CHAT]?.setEnabled(tabsState.isChatTabAvailable)
        tabs[MatchTabsId.STATS]?.setEnabled(tabsState.isStatTabAvailable)
        // Позволяем тыкать в коэффициенты
        val coefsEnabled = true
        // This later call replaces the isEnded-based state set above, so COEFS ends up enabled
        // whenever it is present.
        tabs[MatchTabsId.COEFS]?.setEnabled(coefsEnabled)
        return tabs
    }
}
