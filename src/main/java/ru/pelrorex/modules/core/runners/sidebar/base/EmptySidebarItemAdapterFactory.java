package ru.pelrorex.modules.core.runners.sidebar.base;

import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;

/**
 * Базовая реализация фабрики, которая всегда возвращает null, какие бы параметры ни были переданы.
 */
public class EmptySidebarItemAdapterFactory implements ISidebarItemAdapterFactory {

    /**
     * Always null; callers must treat null as no adapter for the item.
     */
    @Override
    public SidebarAdapter build(SidebarItemConfig itemConfig) {
        return null;
    }

}
