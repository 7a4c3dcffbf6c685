/*
 * Each constant bundles a string resource for the entry's label, a drawable for its icon and a
 * market URI for the app's store page.
 */
package ru.pelrorex.runners.sidebar.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.pelrorex.bundesliga.R

/**
 * The other apps the sidebar advertises: the name and icon of the entry and the store page it
 * opens.
 */
enum class AppsAd(@StringRes val nameRes: Int, @DrawableRes val iconRes: Int, val link: String) {
    /**
     * values() returns the constants in the order they are declared here.
     */
    FOOTBALL(R.string.apps_ad_football, R.drawable.apps_ad_football, "market://details?id=ru.example.football"),
    HOCKEY(R.string.apps_ad_hockey, R.drawable.apps_ad_hockey, "market://details?id=ru.example.hockey")
}
