/*
 * Converts the match API models into the legacy MatchDTO, MatchDTO.Command and Stadium objects by
 * copying each field across. The match converter calls the command and stadium converters for its
 * nested objects. A field added to either side must therefore be mapped here by hand.
 */
package ru.pelrorex.modules.match.api.utils

import ru.pelrorex.modules.match.api.model.match.CommandApiModel
import ru.pelrorex.modules.match.api.model.match.MatchApiModel
import ru.pelrorex.modules.match.api.model.match.StadiumApiModel
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO
import ru.pelrorex.modules.match.legacy.api.model.Stadium

/**
 * Builds a new MatchDTO and fills it inside apply. The this@toDTO label is needed because bare
 * names inside apply refer to the DTO's own properties, which would turn each line into a
 * self-assignment.
 */
fun MatchApiModel.toDTO() = MatchDTO().apply {
    id = this@toDTO.id
    time = this@toDTO.time
    state = this@toDTO.state
    stateId = this@toDTO.stateId
    statusId = this@toDTO.statusId
    statusName = this@toDTO.statusName
    finalType = this@toDTO.finalType
    // The source property isLive lands in the DTO property live.
    live = this@toDTO.isLive
    categoryId = this@toDTO.categoryId
    tournamentName = this@toDTO.tournamentName
    playoffType = this@toDTO.playoffType
    priority = this@toDTO.priority
    link = this@toDTO.link
    showCenter = this@toDTO.showCenter
    showTeaser = this@toDTO.showTeaser
    command1 = this@toDTO.command1.toDTO()
    command2 = this@toDTO.command2.toDTO()
    stadium = this@toDTO.stadium.toDTO()
    bookmaker = this@toDTO.bookmaker
    odds = this@toDTO.odds
}

fun CommandApiModel.toDTO() = MatchDTO.Command().apply {
    id = this@toDTO.id
    tagId = this@toDTO.tagId
    name = this@toDTO.name
    logo = this@toDTO.logo
    score = this@toDTO.score
    // Only a value of exactly 1 gives true. Zero, 2 or any other value gives false.
    penaltyWin = this@toDTO.penaltyWin == 1
}

fun StadiumApiModel.toDTO() = Stadium().apply {
    tagId = this@toDTO.tagId
    name = this@toDTO.name
    nameLatin = this@toDTO.nameLatin
}
