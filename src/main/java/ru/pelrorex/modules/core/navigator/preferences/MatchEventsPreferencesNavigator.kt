/*
 * Starts the match-event push settings from a given activity and chooses the screen by the kind of
 * build the app config describes; each single-subject kind takes its sport id from its own config
 * object.
 */
package ru.pelrorex.modules.core.navigator.preferences

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.ui.activities.preferences.CategoriesPushSettingsActivity
import ru.pelrorex.modules.core.ui.activities.preferences.SinglePushPreferencesActivity

/**
 * Opens the settings of match event pushes: a single-subject build has only its own sport, so it
 * opens that sport's settings at once; the other builds first let the user choose the sport.
 */
class MatchEventsPreferencesNavigator @Inject constructor(
    private val appConfig: ApplicationConfig,
    private val sportEtalonConfig: SportEtalonConfig,
    private val teamEtalonConfig: TeamEtalonConfig,
    private val tournamentEtalonConfig: TournamentEtalonConfig
) {

    fun openMatchEventsPreferences(activity: Activity) {
        // The checks run in order and the first match wins, so a config that passed more than one
        // check would get the sport etalon's id.
        val intent = when {
            ApplicationConfig.isSportEtalon(appConfig) ->
                SinglePushPreferencesActivity.pushIntent(activity, sportEtalonConfig.sportId)
            ApplicationConfig.isTeamEtalon(appConfig) ->
                SinglePushPreferencesActivity.pushIntent(activity, teamEtalonConfig.sportId)
            ApplicationConfig.isTournamentEtalon(appConfig) ->
                SinglePushPreferencesActivity.pushIntent(activity, tournamentEtalonConfig.sportId)
            else -> Intent(activity, CategoriesPushSettingsActivity::class.java)
        }
        // The screen is started from the caller's activity, so it goes on top of that activity in
        // its task and back stack.
        activity.startActivity(intent)
    }
}
