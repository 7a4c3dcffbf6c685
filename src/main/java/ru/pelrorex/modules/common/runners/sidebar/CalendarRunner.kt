/*
 * Navigation step for the calendar: the category id given at construction is passed into a new
 * fragment each time run is called.
 */
package ru.pelrorex.modules.common.runners.sidebar

import ru.pelrorex.modules.common.ui.fragments.CalendarFragment
import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner

/**
 * Opens the calendar screen for one category.
 */
class CalendarRunner(
        private val categoryId: Long
) : IRunner {

    override fun run(router: IRouter) {
        router.showFragment(CalendarFragment.newInstance(categoryId))
    }
}
