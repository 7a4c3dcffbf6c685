/*
 * A component implementing this injects dependencies into the calendar and tournament table
 * fragments.
 */
package ru.pelrorex.modules.common.di.components

import ru.pelrorex.modules.common.ui.fragments.CalendarFragment
import ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment

interface AutoBiathlonComponent {
    fun inject(calendarFragment: CalendarFragment)
    fun inject(tournamentTableFragment: TournamentTableFragment)
}
