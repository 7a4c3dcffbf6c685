/*
 * Defines the new tour's analytics events as SimpleEvent subclasses grouped by screen. Each passes
 * an event name, an optional value and its screen name to the base class. Most derive the name or
 * value from their constructor arguments.
 */
package ru.pelrorex.modules.tour.new_tour.analytics

import ru.pelrorex.modules.core.analytics.PushSettingsEvents
import ru.pelrorex.modules.core.analytics.SimpleEvent

/**
 * The events of the new tour, sent with the screen they happen on.
 */
object TourEvents {

    private const val SCREEN_FAVORITES = "onboarding/selecting"
    private const val SCREEN_NOTIFICATIONS = "onboarding/setting"

    object Favorites {

        /**
         * An object, so the same Skip instance is sent each time, while Save is created per use.
         */
        object Skip : SimpleEvent("onboarding/skip", null, SCREEN_FAVORITES)

        class Save : SimpleEvent("onboarding/save", null, SCREEN_FAVORITES)

        /** E.g. "onboarding/fav_add" with "category/3", or "onboarding/fav_remove" with "tag/42". */
        class Toggle(tagId: Long, isCategory: Boolean, isChecked: Boolean) : SimpleEvent(
            if (isChecked) "onboarding/fav_add" else "onboarding/fav_remove",
            (if (isCategory) "category/" else "tag/") + tagId,
            SCREEN_FAVORITES
        )

        class Search(query: String) : SimpleEvent("search/request", query, SCREEN_FAVORITES)

        class SearchBackClick(query: String) : SimpleEvent("search/back", query, SCREEN_FAVORITES)
    }

    object Notifications {

        /** The help sheet was opened (true) or closed (false). */
        class Help(isOpened: Boolean) : SimpleEvent("onboarding/help", if (isOpened) "open" else "close", SCREEN_NOTIFICATIONS)

        /**
         * Reuses the general push-settings toggle event and only fixes its screen to the
         * notification step.
         */
        class Toggle(flag: String, isChecked: Boolean) : PushSettingsEvents.Toggle(flag, isChecked, SCREEN_NOTIFICATIONS)
    }
}
