@file:JvmName("MatchFavoriteExtensions")

package ru.pelrorex.modules.match.legacy.util

import android.content.res.Resources
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch
import ru.pelrorex.modules.storage.model.match.Favorite

/** Kotlin form of [MatchExtensions.toFavorite] for a match of the match center. */
fun TournamentMatch.toFavorite(resources: Resources): Favorite = MatchExtensions.toFavorite(this, resources)
