/*
 * The constants carry no data of their own, so anything that differs between builds has to be kept
 * outside this enum, keyed by the constant.
 */
package ru.pelrorex.modules.core.config.app

/**
 * Which of the builds this is: the flagman app, the regional Tribuna apps, the scores-and-video
 * app, the transfers app and the single sport, team and tournament (etalon) apps.
 */
enum class ApplicationType {
    FLAGMAN,
    TRIBUNE_BY,
    TRIBUNE_UA,
    SCORES_AND_VIDEO,
    TRANSFERS,
    ETALON_SPORT,
    ETALON_TEAM,
    ETALON_TOURNAMENT
}
