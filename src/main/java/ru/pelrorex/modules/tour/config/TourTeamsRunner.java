/*
 * Shows the tour teams screen: run gives the router a new TourTeamsFragment each time it is
 * called.
 */
package ru.pelrorex.modules.tour.config;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.tour.ui.tournament.TourTeamsFragment;

public class TourTeamsRunner implements IRunner {

    @Override
    public void run(IRouter router) {
        router.showFragment(new TourTeamsFragment());
    }

}
