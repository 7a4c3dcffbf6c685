/*
 * Runner that opens the statistics screen by passing a newly created StatisticsFragment to the
 * router it is given.
 */
package ru.pelrorex.modules.match.legacy.config.sidebar;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.match.legacy.ui.fragments.statistics.StatisticsFragment;

public class StatisticsRunner implements IRunner {
	@Override
	public void run(IRouter router) {
		// A new fragment is built on each run, so no fragment state carries over between runs.
		router.showFragment(StatisticsFragment.newInstance());
	}
}
