/*
 * Sidebar runner factory whose two build overloads both return null, whatever config is passed, so
 * callers must handle null.
 */
package ru.pelrorex.modules.core.runners.sidebar.base;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;

public class EmptySidebarRunnerFactory implements ISidebarRunnerFactory {

    @Override
    public IRunner build() {
        return null;
    }

    @Override
    public IRunner build(SidebarItemConfig itemConfig) {
        return null;
    }

}
