/*
 * Takes a CategoriesManager and IRouter once at construction and passes them, with each item's
 * config, to a new CategoriesSidebarAdapter on every build call, so all the adapters it makes
 * share the same manager and router.
 */
package ru.pelrorex.runners.sidebar;

import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

/**
 * Реализация фабрики {@link ISidebarItemAdapterFactory} билдов адаптеров пунктов бокового меню с категориями
 */
public class CategoriesSidebarAdapterFactory implements ISidebarItemAdapterFactory {

    private final CategoriesManager categoriesManager;

    private final IRouter router;

    public CategoriesSidebarAdapterFactory(CategoriesManager categoriesManager, IRouter router) {
        this.categoriesManager = categoriesManager;
        this.router = router;
    }

    @Override
    public SidebarAdapter build(SidebarItemConfig itemConfig) {
        // Nothing is cached: building twice for the same config yields two separate adapters.
        return new CategoriesSidebarAdapter(itemConfig, categoriesManager, router);
    }
}
