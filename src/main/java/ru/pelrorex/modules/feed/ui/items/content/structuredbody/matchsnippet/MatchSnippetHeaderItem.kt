package ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.api.model.matchsnippet.MatchSnippetResultType
import ru.pelrorex.modules.feed.entities.FootballPenaltyCard

/**
 * Header of a match snippet: tournament, date and stadium, both teams with their last five results
 * and red cards, the score and the match status. Empty score strings are not shown.
 */
class MatchSnippetHeaderItem(
    val matchId: Long,
    val tournamentName: String,
    val dateAndTime: String,
    val stadiumName: String,
    val stadiumTagId: Long,
    val team1Name: String,
    val team1Logo: String,
    val team1Applink: String,
    val team1Results: List<MatchSnippetResultType>,
    val team1RedCards: List<FootballPenaltyCard>,
    val team2Name: String,
    val team2Logo: String,
    val team2Applink: String,
    val team2Results: List<MatchSnippetResultType>,
    val team2RedCards: List<FootballPenaltyCard>,
    val score: String,
    val penaltyScore: String,
    val statusName: String
) : Item(matchId)
