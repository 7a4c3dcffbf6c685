/*
 * Opens the medal table through the router, creating a new fragment on each run. The runner keeps
 * no state.
 */
package ru.pelrorex.modules.olympics.runners.sidebar;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment;

/**
 * Opens the medal table of the Games.
 */
public class SidebarOlypmicsMedalsRunner implements IRunner {
    @Override
    public void run(IRouter router) {
        router.showFragment(new OlympicsMedalsFragment());
    }
}
