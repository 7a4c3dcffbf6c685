/*
 * Holds the feature switches and bookmaker settings the app works with: booleans that turn blocks
 * such as match betting, match and bet of the day, who-wins, bookmaker bonuses, podcasts and
 * subscription on or off, together with the bookmaker ids, redirect links, URL tails and UTM
 * strings those blocks use. Every stored value is a read-only property set once in the
 * constructor.
 */
package ru.pelrorex.modules.core.config.app

/**
 * The constructor takes a long flat list of settings, which this rule would otherwise flag.
 */
@Suppress("LongParameterList")
class FunctionsConfig(
    val recommenderEnabled: Boolean,
    val showMatchBettingBottomDialog: Boolean,
    val matchBettingInContentBookmakerIds: Array<Long>,
    val matchBettingInContentFonbetTail: String,
    val showMatchOfDay: Boolean,
    val bookmakerId: Int,
    val bookmakerUrlRedirect: String,
    val showWhoWin: Boolean,
    val whoWinBookmakerId: Int,
    val showBetOfDay: Boolean,
    val betOfDayBookmakerId: Int,
    val betOfDayUrlTail: String?,
    val bookmakerBonusSidebarLimitByGeo: Boolean,
    val bookmakerResponsibleBettingPrinciplesUrl: String,
    val bookmakerBonusWidgetEnabled: Boolean,
    val bookmakerBonusWidgetLines: Int,
    val promobetSidebarEnabled: Boolean,
    val promobetMatchEnabled: Boolean,

    val isSoldApplication: Boolean,
    val soldApplicationRedirect: String,
    soldApplicationRedirectName: String,

    val isPodcastsEnabled: Boolean,
    val gplayPodcastsLink: String,
    val huaweiPodcastsLink: String,

    val enableSubscription: Boolean,

    val showSmallBookmakerBlockInTeamFeed: Boolean,
    val smallBookmakerBlockId: Int,

    val smallBookmakerBlockBroadcatUtm: String,
    val smallBookmakerBlockCoefUtm: String,
)
