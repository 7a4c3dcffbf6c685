/*
 * Opens the schedule through the router, building a new fragment on each run with its newInstance
 * factory. The runner keeps no state.
 */
package ru.pelrorex.modules.olympics.runners.sidebar;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleFragment;

/**
 * Opens the schedule of the Games.
 */
public class SidebarOlypmicsScheduleRunner implements IRunner {
    @Override
    public void run(IRouter router) {
        router.showFragment(OlympicsScheduleFragment.newInstance());
    }
}
