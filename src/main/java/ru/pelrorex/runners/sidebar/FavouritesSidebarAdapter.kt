/*
 * Shows the user's saved favourites, except matches, as a grouped sidebar section and sends taps
 * to the matching screens. The list is loaded at construction and again each time the favourites
 * manager signals a change, after which the adapter asks for a redraw. All item lookups index into
 * that one cached list, so a position is valid only until the next reload. The group, add and edit
 * buttons open the favourites screen in saved mode, universal search, or the favourites screen in
 * edit mode.
 */
package ru.pelrorex.runners.sidebar

import android.content.Context
import android.content.Intent
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.activities.UniversalSearchActivity
import ru.pelrorex.modules.core.ui.sidebar.CustomUrlPrimaryDrawerItem
import ru.pelrorex.modules.core.ui.sidebar.FavouritesGroupedSidebarAdapter
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity
import ru.pelrorex.modules.match.legacy.ui.sidebar.TagDrawerItem
import ru.pelrorex.modules.match.ui.activities.PlayerActivity
import ru.pelrorex.modules.match.ui.activities.TagActivity
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import ru.pelrorex.modules.match.ui.activities.TournamentActivity
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.text.StringUtils
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

internal class FavouritesSidebarAdapter(private val router: IRouter,
                                        favoritesManager: FavoritesManager,
                                        sidebarItemConfig: SidebarItemConfig,
                                        private val favouritesCount: Int) : FavouritesGroupedSidebarAdapter(sidebarItemConfig) {

    /**
     * Cached snapshot sorted by position. loadFavourites replaces the whole list and never changes
     * it in place.
     */
    private var favourites: List<Favorite> = listOf()

    init {
        loadFavourites(favoritesManager)

        // observeOn runs the reload and notifyDataSetChange on the main thread. loadFavourites
        // waits on blockingGet, so that thread is held until the query finishes.
        favoritesManager.favouritesChangeSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadFavourites(favoritesManager)
                    notifyDataSetChange()
                }, { Timber.e(it) })
    }

    /**
     * Keeps only favourites whose position lies in [0, favouritesCount), caps the result at
     * favouritesCount items and sorts them by position. With favouritesCount 3 and positions 0, 2,
     * 5, 1, position 5 is dropped and the result is ordered 0, 1, 2. Both positions are
     * non-negative after the filter, so the subtraction in the comparator cannot overflow.
     */
    private fun loadFavourites(favoritesManager: FavoritesManager) {
        // Matches are excluded from the sidebar
        favourites = favoritesManager.rx2getFavouritesWithExclude(Favorite.TYPE_MATCH)
                .flatMapIterable { it }
                .filter {
                    it.position >= 0 && it.position < favouritesCount
                }
                .take(favouritesCount.toLong())
                .toSortedList { first, second -> first.position - second.position }
                .blockingGet()
    }

    override fun getGroupedItemsCount() = favourites.size

    override fun onGroupItemClick(position: Int): Boolean {
        val fav = favourites[position]

        // A favourite from an unsupported category always opens the tag screen, whatever its type.
        if (Categories.isSupported(fav.categoryId)) {
            when (fav.type) {
                -1,
                3,
                5,
                6 -> showTagActivity(fav.tagId)

                1 -> showTeamActivity(fav.tagId)

                2 -> showPlayerActivity(fav.tagId)

                // Tournaments are opened by objectId, while every other branch passes tagId.
                Favorite.TYPE_TOURNAMENT -> showTournamentActivity(fav.objectId)

                // Matches are filtered out in loadFavourites, so they reach here only if they bypass
                // that filter.
                Favorite.TYPE_MATCH -> throw IllegalStateException("favourite type is not supported")

                else -> throw IllegalStateException("favourite type is not supported")
            }
        } else {
            showTagActivity(fav.tagId)
        }
        return false
    }

    override fun onGroupClick() {
        showFavouritesActivity(FavouriteTagsActivity.Mode.SAVED_MODE)
    }

    override fun buildGroupedItem(context: Context, position: Int, type: Int): AbstractDrawerItem<*, *> =
            buildTagDrawerItem(type, favourites[position])

    /**
     * Matches against the identifier set in buildTagDrawerItem and gives -1 if no cached favourite
     * has that id.
     */
    override fun getPositionById(id: Long) = favourites.indexOfFirst { it.id == id }

    override fun getGroupedItemType(position: Int) = favourites[position].type

    private fun buildTagDrawerItem(type: Int, favorite: Favorite): AbstractDrawerItem<*, *> {
        return TagDrawerItem(type).apply {
            withName(favorite.name)
            withSelectable(false)
            // The icon is set only when the URL is non-null and StringUtils.emptyOrNull does not
            // treat it as empty. Otherwise no icon is set here.
            favorite.imageUrl?.takeIf { !StringUtils.emptyOrNull(it) }?.let {
                withIcon(it)
            }
            withIdentifier(favorite.id)
        }
    }

    override fun onAddButtonClick() {
        showUniversalSearchActivity()
    }

    override fun onEditButtonClick() {
        showFavouritesActivity(FavouriteTagsActivity.Mode.EDIT_MODE)
    }

    private fun showUniversalSearchActivity() {
        router.startActivity(UniversalSearchActivity.createIntent(router.context))
    }

    private fun showTournamentActivity(tournamentId: Long) {
        router.startActivity(TournamentActivity.createIntent(router.context, tournamentId))
    }

    private fun showTeamActivity(teamId: Long) {
        router.startActivity(TeamActivity.createIntent(router.context, teamId))
    }

    private fun showPlayerActivity(playerId: Long) {
        router.startActivity(PlayerActivity.createIntent(router.context, playerId))
    }

    private fun showTagActivity(tagId: Long) {
        router.startActivity(TagActivity.createIntent(router.context, tagId))
    }

    private fun showFavouritesActivity(mode: FavouriteTagsActivity.Mode) {
        router.startActivity(FavouriteTagsActivity.createIntent(router.context, mode))
    }
}
