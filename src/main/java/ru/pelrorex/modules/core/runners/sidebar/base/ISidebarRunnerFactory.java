package ru.pelrorex.modules.core.runners.sidebar.base;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;

/**
 * Фабрика для создания раннеров пунктов бокового меню.
 */
public interface ISidebarRunnerFactory {

    /**
     * Creates a runner configured from the given sidebar item.
     */
    IRunner build(SidebarItemConfig itemConfig);

    /**
     * Creates a runner without any item config.
     */
    IRunner build();

}
