/*
 * Opens favorite tags from an activity, optionally in push-settings mode.
 */
package ru.pelrorex.modules.core.navigator.preferences

import android.app.Activity

interface FavoriteTagsNavigator {
    fun openFavoriteTags(activity: Activity, isPushSettingsMode: Boolean)
}
