package ru.pelrorex.modules.feed.extended.analytics

import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.storage.model.categories.Category

/**
 * Screen names of the main page's tabs.
 */
object Screens {

    /**
     * "main" for all categories (or none), else "main/ID".
     */
    @JvmStatic
    fun getMainPageScreenName(category: Category?): String =
        if (category == null || category.id == Categories.ALL.id) "main" else "main/${category.id}"

    /**
     * The statuses tab of the main page, e.g. "main/208/statuses".
     */
    @JvmStatic
    fun getStatusesOnMainPageScreenName(category: Category?): String =
        getMainPageScreenName(category) + "/statuses"
}
