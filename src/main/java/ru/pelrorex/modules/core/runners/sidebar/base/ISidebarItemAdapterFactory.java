package ru.pelrorex.modules.core.runners.sidebar.base;

import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;

/**
 * Фабрика для создания адаптера пункта бокового меню.
 */
public interface ISidebarItemAdapterFactory {

    /**
     * Creates the adapter for one sidebar item from its config.
     */
    SidebarAdapter build(SidebarItemConfig itemConfig);

}
