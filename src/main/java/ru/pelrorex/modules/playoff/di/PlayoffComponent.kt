/*
 * Declares one inject method for each playoff screen class, each taking the instance whose
 * dependencies an implementation supplies.
 */
package ru.pelrorex.modules.playoff.di

import ru.pelrorex.modules.playoff.ui.activities.MatchSeriesActivity
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffFragment
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffStageFragment

interface PlayoffComponent {

  fun inject(fragment: PlayoffFragment)

  fun inject(fragment: PlayoffStageFragment)

  fun inject(activity: MatchSeriesActivity)
}
