/*
 * Supplies the match-center sidebar entry with its runner, and both build overloads return a fresh
 * MatchCenterRunner, so no runner instance is shared between sidebar items.
 */
package ru.pelrorex.modules.match.legacy.config.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class MatchCenterSidebarRunnerFactory implements ISidebarRunnerFactory {
	@Override
	public IRunner build(SidebarItemConfig sidebarItemConfig) {
		// The sidebar item config is ignored, so every configured item gets the same behaviour.
		return new MatchCenterRunner();
	}

	@Override
	public IRunner build() {
		return new MatchCenterRunner();
	}
}
