/*
 * Builds the hockey match screen's tabs in a fixed order: online, arrangement with the players
 * icon, tournament, an optional coefficients tab and chat, with no video or stats tab. Each tab is
 * added to the MatchTabBar as it is put into the SparseArray. updateTabs then sets each tab's
 * enabled state from the match.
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

class HockeyMatchDelegate(
    private val appConfig: ApplicationConfig,
        private val showAd: ShowAdHolder
) : MatchDelegate {
    override fun buildTabs(tabBar: MatchTabBar, tabCoefInclude: Boolean, match: MatchOnline): SparseArray<MatchTab> {
        var coefsRes = R.drawable.ic_match_tab_coefs_dollar

        if (appConfig.applicationType == ApplicationType.FLAGMAN
            || appConfig.applicationType == ApplicationType.TRIBUNE_BY) {
            coefsRes = R.drawable.ic_match_tab_coefs_rub
        }

        val result = SparseArray<MatchTab>()
        result.put(MatchTabsId.ONLINE, tabBar.addTab(MatchTabsId.ONLINE, R.drawable.ic_tab_match_online))
        result.put(MatchTabsId.ARRANGEMENT, tabBar.addTab(MatchTabsId.ARRANGEMENT, R.drawable.ic_tab_match_players))
        result.put(MatchTabsId.TOURNAMENT, tabBar.addTab(MatchTabsId.TOURNAMENT, R.drawable.ic_tab_match_tournament))
        // COEFS is added only when ads are shown, isTribuna(appConfig) is false and the caller
        // asked for it; otherwise the tab never reaches the bar.
        if (showAd.get() && !ApplicationConfig.Companion.isTribuna(appConfig) && tabCoefInclude) {
            result.put(MatchTabsId.COEFS, tabBar.addTab(MatchTabsId.COEFS, coefsRes))
        }
        result.put(MatchTabsId.CHAT, tabBar.addTab(MatchTabsId.CHAT, R.drawable.ic_tab_match_chat))
        updateTabs(result, match)

        return result
    }

    private fun updateTabs(tabs: SparseArray<MatchTab>, match: MatchOnline): SparseArray<MatchTab> {
        val tabsState = match.tabsState
        tabs[MatchTabsId.ONLINE]?.setEnabled(tabsState.isOnlineTabAvailable)
        tabs[MatchTabsId.COEFS]?.setEnabled(!match.isEnded)
        tabs[MatchTabsId.ARRANGEMENT]?.setEnabled(tabsState.isArrangementTabAvailable)
        // As for football, a zero seasonId keeps Tournament disabled.
        tabs[MatchTabsId.TOURNAMENT]?.setEnabled(tabsState.isTableTabAvailable && match.tournament.seasonId != 0)
        tabs[MatchTabsId.CHAT]?.setEnabled(tabsState.isChatTabAvailable)
        // Позволяем тыкать в коэффициенты
        val coefsEnabled = true
        // This overrides the isEnded-based value set above, so COEFS stays enabled for ended
        // matches too.
        tabs[MatchTabsId.COEFS]?.setEnabled(coefsEnabled)
        return tabs
    }
}
