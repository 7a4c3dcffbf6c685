/*
 * Supplies the statistics sidebar entry with its runner, and both build overloads return a fresh
 * StatisticsRunner, so every item gets an independent runner.
 */
package ru.pelrorex.modules.match.legacy.config.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class StatisticsSidebarRunnerFactory implements ISidebarRunnerFactory {
	@Override
	public IRunner build(SidebarItemConfig sidebarItemConfig) {
		// The item config plays no part in the result.
		return new StatisticsRunner();
	}

	@Override
	public IRunner build() {
		return new StatisticsRunner();
	}
}
