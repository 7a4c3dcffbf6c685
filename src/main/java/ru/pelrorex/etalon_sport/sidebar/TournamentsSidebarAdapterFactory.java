/*
 * Builds a TournamentsSidebarAdapter for each sidebar item configuration, passing along the one
 * TournamentsManager and IRouter this factory was given.
 */
package ru.pelrorex.etalon_sport.sidebar;

import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

/**
 * Реализация фабрики {@link ISidebarItemAdapterFactory} билдов адаптеров пунктов бокового меню с турнирами
 */
public class TournamentsSidebarAdapterFactory implements ISidebarItemAdapterFactory {

    private final TournamentsManager tournamentsManager;

    private final IRouter router;

    public TournamentsSidebarAdapterFactory(TournamentsManager tournamentsManager, IRouter router) {
        this.tournamentsManager = tournamentsManager;
        this.router = router;
    }

    @Override
    public SidebarAdapter build(SidebarItemConfig itemConfig) {
        // Every call makes a new adapter, but all of them share this factory's manager and router.
        // The adapter's constructor takes the router before the manager.
        return new TournamentsSidebarAdapter(router, tournamentsManager, itemConfig);
    }
}
