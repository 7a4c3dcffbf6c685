/*
 * Keeps no state: run only asks the router to show the fragment, and IRouter decides what showing
 * it means.
 */
package ru.pelrorex.modules.match.legacy.config.sidebar;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment;

/**
 * Opens the match center with a newly created MatchCenterFragment on each run.
 */
public class MatchCenterRunner implements IRunner {
	@Override
	public void run(IRouter router) {
		router.showFragment(new MatchCenterFragment());
	}
}
