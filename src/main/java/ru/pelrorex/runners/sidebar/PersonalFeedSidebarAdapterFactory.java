/*
 * Builds a PersonalFeedSidebarAdapter for each sidebar item config. Every adapter it creates
 * shares the AuthManager and router given to this factory.
 */
package ru.pelrorex.runners.sidebar;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

/**
 * Реализация фабрики {@link ISidebarItemAdapterFactory} билдов адаптеров пунтов бокового меню
 */
public class PersonalFeedSidebarAdapterFactory implements ISidebarItemAdapterFactory {

    private AuthManager authManager;

    private IRouter router;

    public PersonalFeedSidebarAdapterFactory(AuthManager authManager, IRouter router) {
        this.authManager = authManager;
        this.router = router;
    }

    @Override
    public SidebarAdapter build(SidebarItemConfig itemConfig) {
        // Each call makes a new adapter, and that adapter subscribes to authorization changes in
        // its own constructor.
        return new PersonalFeedSidebarAdapter(router, authManager, itemConfig);
    }
}
