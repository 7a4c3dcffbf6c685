package ru.pelrorex.modules.feed.ads.whowin.data

/**
 * The bookmaker's match data for a WhoWin ad: the bet link and both teams.
 */
class WhoWinApiData(
    val url: String,
    val firstTeamName: String,
    val secondTeamName: String,
    val firstTeamLogo: String,
    val secondTeamLogo: String
)
