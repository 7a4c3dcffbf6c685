/*
 * Dagger module that exposes the calendar and tournament table view models through the ViewModel
 * supertype, using @Binds so no factory method bodies are needed.
 */
package ru.pelrorex.modules.common.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import ru.pelrorex.modules.common.ui.viewmodels.CalendarViewModel
import ru.pelrorex.modules.common.ui.viewmodels.TournamentTableViewModel

@Module
abstract class AutoBiathlonViewModelModule {
    @Binds
    abstract fun bindCalendarViewModel(calendarViewModel: CalendarViewModel): ViewModel

    @Binds
    abstract fun bindTournamentTableViewModel(tournamentTableViewModel: TournamentTableViewModel): ViewModel
}
