/*
 * Holds the current Screen in one field. The field is computed from the favorites count and the
 * sign-in state when the manager is built, and again only on updateAuthState. getScreenName
 * reports that screen as a path-like name. hasStateChanged lets a pager compare a page it holds
 * with that screen.
 */
package ru.pelrorex.modules.feed.extended.util

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedPromoFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment

/**
 * Which personal screen the main page shows, by the same rules as PersonalFeedStateManager: the
 * feed for a user with tags (signed in or not), the tag search for a signed-in user without tags,
 * the promo otherwise. The state is taken again on updateAuthState.
 */
class PersonalScreenStateManager(
    private val authManager: AuthManager,
    private val favoritesManager: FavoritesManager
) {

    private enum class Screen(val screenName: String) {
        FEED("feed"),
        TAG_SEARCH("feed/tag_search"),
        PROMO("feed/promo")
    }

    /**
     * Runs in the constructor, so both managers are read as soon as this object is made.
     */
    private var screen = determineScreen()

    private fun determineScreen(): Screen {
        val hasTags = favoritesManager.favoritesCountExcludeMatches > 0
        return when {
            // Tags are checked before sign-in, so a signed-out user with tags still gets FEED. A
            // signed-in user with a count of 0 gets TAG_SEARCH.
            hasTags -> Screen.FEED
            authManager.isUserAuthorized -> Screen.TAG_SEARCH
            else -> Screen.PROMO
        }
    }

    fun updateAuthState() {
        screen = determineScreen()
    }

    fun getScreenName(): String = screen.screenName

    /**
     * True when the page is a personal screen other than the one the state asks for, so the pager
     * builds it again; false for any other page.
     */
    fun hasStateChanged(page: Any?): Boolean = when (page) {
        is PersonalFeedFragment -> screen != Screen.FEED
        is PersonalFeedTagSearchFragment -> screen != Screen.TAG_SEARCH
        is PersonalFeedPromoFragment -> screen != Screen.PROMO
        else -> false
    }
}
