/*
 * Provides a sidebar adapter with at most one entry, for the tournament set in SportEtalonConfig.
 * When sportMainTournamentId is positive, the adapter reads the tournament from TournamentsManager
 * at construction. It reads it again on each tournaments-change emission, observed on the Android
 * main thread, and then notifies the sidebar. The count is 1 only while a tournament was found.
 * The entry shows the tournament logo and a name resolved by tournamentName, and choosing it opens
 * TournamentActivity.
 */
package ru.pelrorex.etalon_sport.sidebar.main_tournament

import android.content.Context

import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.pelrorex.cache.TournamentsManager
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig
import ru.pelrorex.modules.match.legacy.ui.sidebar.TagDrawerItem
import ru.pelrorex.modules.match.ui.activities.TournamentActivity
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.storage.model.tournament.Tournament

class SportMainTournamentSidebarAdapter(
    sidebarItemConfig: SidebarItemConfig,
    private val config: SportEtalonConfig,
    private val tournamentsManager: TournamentsManager,
    private val router: IRouter
) : SidebarAdapter(sidebarItemConfig) {
    private var tournament: Tournament? = null

    init {
        // With an id of 0 or below, nothing is loaded and no subscription is made, so the count
        // stays 0.
        if (this.config.sportMainTournamentId > 0) {
            loadTournament()
            // The emitted Boolean is ignored. Every emission triggers a reload and a redraw.
            tournamentsManager.getTournamentsChangeSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { unused: Boolean? ->
                    loadTournament()
                    notifyDataSetChange()
                }
        }
    }

    private fun loadTournament() {
        tournament = tournamentsManager.getTournamentById(config.sportMainTournamentId)
    }

    override fun getItemType(position: Int): Int {
        return 0
    }

    override fun getItemForPosition(
        context: Context,
        position: Int,
        type: Int
    ): AbstractDrawerItem<*, *> {
        // The `!!` relies on the entry existing only while tournament is non-null.
        val iconHolder = ImageHolder(tournament!!.logo)
        return TagDrawerItem(Favorite.TYPE_TOURNAMENT)
            .withSelectable(false)
            .withName(tournamentName)
            .withIcon(iconHolder)
    }

    override fun getPositionById(id: Long): Int {
        return 0
    }

    override fun getItemsCount(): Int {
        return if (tournament != null) 1 else 0
    }

    override fun onSidebarItemChosen(position: Int): Boolean {
        router.startActivity(
            TournamentActivity.createIntent(
                router.getContext(),
                config.sportMainTournamentTagId,
                true
            )
        )
        return false
    }

    override fun onSidebarItemChosenById(id: Long): Boolean {
        return onSidebarItemChosen(getPositionById(id))
    }

    /**
     * Prefers the configured name. For example, a null or "" config name falls back to the loaded
     * tournament's name, while a non-empty one is used as is.
     */
    private val tournamentName: String
        get() = if (!config.sportMainTournamentName.isNullOrEmpty()) config.sportMainTournamentName else tournament!!.name
}
