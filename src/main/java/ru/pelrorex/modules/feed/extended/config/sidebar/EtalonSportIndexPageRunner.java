/*
 * Shows an IndexFeedFragment for the sport id given at construction, passing false as the second
 * argument, each time run is called.
 */
package ru.pelrorex.modules.feed.extended.config.sidebar;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment;

class EtalonSportIndexPageRunner implements IRunner {
	private final long sportId;

	public EtalonSportIndexPageRunner(long sportId) {
		this.sportId = sportId;
	}

	@Override
	public void run(IRouter router) {
		router.showFragment(IndexFeedFragment.newInstance(sportId, false));
	}
}
