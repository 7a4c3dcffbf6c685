/*
 * Sidebar runner factory that returns a new AboutAppRunner on every build call.
 */
package ru.pelrorex.modules.core.runners.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

/**
 * Фабрика к {@link AboutAppRunner}.
 */
public class AboutAppSidebarRunnerFactory implements ISidebarRunnerFactory {

    @Override
    public IRunner build(SidebarItemConfig itemConfig) {
        return build();
    }

    @Override
    public IRunner build() {
        return new AboutAppRunner();
    }

}
