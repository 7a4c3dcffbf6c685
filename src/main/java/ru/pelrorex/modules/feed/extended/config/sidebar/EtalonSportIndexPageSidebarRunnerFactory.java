/*
 * Supplies runners that show the index feed for the sport id read once from SportEtalonConfig at
 * construction. Both build methods return a new EtalonSportIndexPageRunner and ignore any sidebar
 * item config passed in.
 */
package ru.pelrorex.modules.feed.extended.config.sidebar;

import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public class EtalonSportIndexPageSidebarRunnerFactory implements ISidebarRunnerFactory {
	private final long sportId;

	public EtalonSportIndexPageSidebarRunnerFactory(SportEtalonConfig config) {
		this.sportId = config.getSportId();
	}

	@Override
	public IRunner build(SidebarItemConfig item) {
		return new EtalonSportIndexPageRunner(sportId);
	}

	@Override
	public IRunner build() {
		return new EtalonSportIndexPageRunner(sportId);
	}
}
