/*
 * Holds no state; both build methods return a fresh IndexPageRunner, and the sidebar item config
 * passed to one of them is ignored.
 */
package ru.pelrorex.modules.feed.extended.config.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class IndexPageSidebarRunnerFactory implements ISidebarRunnerFactory {

	@Override
	public IRunner build(SidebarItemConfig config) {
		return new IndexPageRunner();
	}

	@Override
	public IRunner build() {
		return new IndexPageRunner();
	}

}
