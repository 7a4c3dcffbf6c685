/*
 * Runner that opens the tournament table screen for one category by asking the router to show a
 * newly created fragment.
 */
package ru.pelrorex.modules.common.runners.sidebar

import ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner

class TournamentTableRunner(
        private val categoryId: Long
) : IRunner {

    override fun run(router: IRouter) {
        router.showFragment(TournamentTableFragment.newInstance(categoryId))
    }
}
