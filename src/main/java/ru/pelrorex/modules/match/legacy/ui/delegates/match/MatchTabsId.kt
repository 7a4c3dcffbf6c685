/*
 * Plain integer ids, 0 to 6, one for each match tab; a tab's getTabId returns one of them, as the
 * chat tab returns CHAT.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates.match

/**
 * The tabs of a match's screen, by the id each tab's fragment reports.
 */
object MatchTabsId {
    const val ONLINE = 0
    const val ARRANGEMENT = 1
    const val TOURNAMENT = 2
    const val COEFS = 3
    const val VIDEO = 4
    const val CHAT = 5
    const val STATS = 6
}
