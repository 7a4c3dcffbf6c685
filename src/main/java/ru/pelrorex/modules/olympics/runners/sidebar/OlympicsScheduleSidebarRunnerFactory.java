/*
 * Creates the schedule sidebar runner: both build overloads return a new
 * SidebarOlypmicsScheduleRunner on each call, and the overload taking a SidebarItemConfig ignores
 * its argument.
 */
package ru.pelrorex.modules.olympics.runners.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class OlympicsScheduleSidebarRunnerFactory implements ISidebarRunnerFactory {

    @Override
    public IRunner build(SidebarItemConfig config) {
        return new SidebarOlypmicsScheduleRunner();
    }

    @Override
    public IRunner build() {
        return new SidebarOlypmicsScheduleRunner();
    }
}
