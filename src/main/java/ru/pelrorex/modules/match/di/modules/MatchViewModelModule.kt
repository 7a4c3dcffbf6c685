/*
 * Binds each concrete match view model to the base ViewModel type, so Dagger can hand it out
 * wherever a ViewModel is requested. The bindings are grouped by screen: the bookmaker view model
 * for the online match screen, then favourites, player, team and tournament. Every bound class
 * must be constructible by Dagger, because @Binds only aliases an existing binding.
 */
package ru.pelrorex.modules.match.di.modules

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module

import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouritesViewModel
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamLineUpViewModel
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentGroupStageViewModel
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentStatViewModel
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel

@Module
abstract class MatchViewModelModule {

    /**
     * The bookmaker view model comes from the matchonline package and stands before the grouped
     * sections.
     */
    @Binds
    abstract fun bindBookmakerViewModel(viewModel: BookmakerViewModel): ViewModel

    // Мои избранные
    @Binds
    abstract fun bindFavouritesWithEditModeViewModel(favouritesViewModel: FavouritesViewModel): ViewModel

    // Игрок
    @Binds
    abstract fun bindPlayerCareerViewModel(viewModel: PlayerCareerViewModel): ViewModel

    @Binds
    abstract fun bindPlayerStatViewModel(viewModel: PlayerStatViewModel): ViewModel

    @Binds
    abstract fun bindPlayerViewModel(viewModel: PlayerViewModel): ViewModel

    // Команда
    @Binds
    abstract fun bindTeamCalendarViewModel(teamCalendarViewModel: TeamCalendarViewModel): ViewModel

    @Binds
    abstract fun bindTeamLineUpViewModel(teamLineUpViewModel: TeamLineUpViewModel): ViewModel

    @Binds
    abstract fun bindTeamViewModel(viewModel: TeamViewModel): ViewModel

    // Турнир
    @Binds
    abstract fun bindTournamentCalendarViewModel(viewModel: TournamentCalendarViewModel): ViewModel

    @Binds
    abstract fun bindTournamentGroupStageViewModel(viewModel: TournamentGroupStageViewModel): ViewModel

    @Binds
    abstract fun bindTournamentStatViewModel(viewModel: TournamentStatViewModel): ViewModel

    /**
     * The tournament screen's own view model closes the tournament group, after its calendar,
     * group stage and stat view models.
     */
    @Binds
    abstract fun bindTournamentViewModel(viewModel: TournamentViewModel): ViewModel

}
