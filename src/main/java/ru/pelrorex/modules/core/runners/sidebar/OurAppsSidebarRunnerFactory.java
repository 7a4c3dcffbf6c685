/*
 * Creates an OurAppsRunner for the sidebar; both build variants ignore any item config and return
 * a new runner on each call.
 */
package ru.pelrorex.modules.core.runners.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

/**
 * Фабрика к {@link OurAppsRunner}.
 */
public class OurAppsSidebarRunnerFactory implements ISidebarRunnerFactory {

    @Override
    public IRunner build(SidebarItemConfig itemConfig) {
        return build();
    }

    @Override
    public IRunner build() {
        return new OurAppsRunner();
    }
}
