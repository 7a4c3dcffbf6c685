/*
 * Opens the favourite tags screen in its saved mode from the given activity and passes on whether
 * push settings mode is on; it keeps no state and is built by injection.
 */
package ru.pelrorex.modules.match.navigator

import android.app.Activity
import javax.inject.Inject
import ru.pelrorex.modules.core.navigator.preferences.FavoriteTagsNavigator
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity

class FavoriteTagsNavigatorImpl @Inject constructor() : FavoriteTagsNavigator {

    override fun openFavoriteTags(activity: Activity, isPushSettingsMode: Boolean) {
        activity.startActivity(
            FavouriteTagsActivity.createIntent(
                context = activity,
                mode = FavouriteTagsActivity.Mode.SAVED_MODE,
                pushSettingsMode = isPushSettingsMode
            )
        )
    }
}
