/*
 * Sidebar runner factory that ignores any supplied item config and returns a new RightNowRunner on
 * every call, so both build overloads produce the same kind of runner.
 */
package ru.pelrorex.modules.statuses.runners.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class RightNowSidebarRunnerFactory implements ISidebarRunnerFactory {

    @Override
    public IRunner build(SidebarItemConfig sidebarItemConfig) {
        return new RightNowRunner();
    }

    @Override
    public IRunner build() {
        return new RightNowRunner();
    }
}
