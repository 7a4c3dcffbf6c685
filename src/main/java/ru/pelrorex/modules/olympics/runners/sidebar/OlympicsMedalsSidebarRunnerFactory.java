/*
 * Creates the medals sidebar runner: both build overloads return a new SidebarOlypmicsMedalsRunner
 * on each call, and the overload taking a SidebarItemConfig ignores its argument.
 */
package ru.pelrorex.modules.olympics.runners.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class OlympicsMedalsSidebarRunnerFactory implements ISidebarRunnerFactory {

    @Override
    public IRunner build(SidebarItemConfig config) {
        return new SidebarOlypmicsMedalsRunner();
    }

    @Override
    public IRunner build() {
        return new SidebarOlypmicsMedalsRunner();
    }
}
